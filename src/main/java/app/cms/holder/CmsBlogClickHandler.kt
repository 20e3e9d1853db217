/*
 * Routes a click on one part of a blog card: title, content, link and image clicks all go to the
 * holder's blog listener. Any other type, such as the video view, goes to its video listener
 * unless checkFlag() on the repository helper returns true.
 */
package app.cms.holder

import android.view.View
import app.cms2.CmsBlogItemData
import app.helpers.ApiRepository

internal class CmsBlogClickHandler(
    private val holder: CmsBlogViewHolder,
    private val data: CmsBlogItemData,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            CmsBlogViewHolder.CLICK_TITLE -> holder.onCmsBlogClickListener.onBlogClick(data)
            CmsBlogViewHolder.CLICK_CONTENT -> holder.onCmsBlogClickListener.onBlogClick(data)
            CmsBlogViewHolder.CLICK_LINK -> holder.onCmsBlogClickListener.onBlogClick(data)
            CmsBlogViewHolder.CLICK_IMAGE -> holder.onCmsBlogClickListener.onBlogClick(data)
            else -> if (!ApiRepository.getHelper().checkFlag()) {
                holder.onCmsYoutubeClickListener.onYoutubeClick(data)
            }
        }
    }
}
