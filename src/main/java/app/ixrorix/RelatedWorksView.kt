/*
 * Fills a horizontal row with one RelatedWorksItemView per CMS item, sized so three cells and
 * their margins span the screen width. Every cell shares one click listener, a ViewClickHandler
 * built with this view. The item callback is only stored here, through setItemClickListener or the
 * property setter.
 */
package app.ixrorix

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.backinstock.DensityUtils
import app.res2.AppContextHolder
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.jalrirel.IxroRixItemCallback
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import creditcard.promotion.ViewClickHandler

class RelatedWorksView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private val inflatedView: View = LayoutInflater.from(context).inflate(LayoutRes2.layout_staff_board_related_works, this, true)
    private val imageGroup: LinearLayout by lazy { inflatedView.findViewById<View>(ViewIds.layout_related_works) as LinearLayout }
    private val itemMargin = DensityUtils.dpToPixel(10F)
    /**
     * Takes four margins from the width (a left margin for each of three cells, plus one more) and
     * splits the rest by three. For example, 1080 px wide with a 30 px margin gives (1080 - 120) /
     * 3 = 320 px, and integer division drops any remainder.
     */
    private val itemWidth = (AppContextHolder.getResources().displayMetrics.widthPixels - itemMargin * 4) / 3
    /**
     * Renaming the setter keeps it from having the same JVM signature as setItemClickListener
     * below.
     */
    @set:JvmName("itemClickListenerValue")
    var itemClickListener: IxroRixItemCallback? = null
    var clickListener: View.OnClickListener = ViewClickHandler(this)

    /**
     * Appends to imageGroup without removing earlier children, so a second call adds a second set
     * of cells, and an empty list adds nothing.
     */
    fun populate(relatedWorks: List<CmsIxroRixItem>, showImage: Boolean) {
        for (item in relatedWorks) {
            val itemView = RelatedWorksItemView(context)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Only a left margin is set, so the gap after the last cell comes from the width left
            // over by itemWidth.
            params.setMargins(itemMargin, 0, 0, 0)
            itemView.layoutParams = params
            // Replaces the WRAP_CONTENT width from the params above with the fixed three-per-row
            // width.
            itemView.layoutParams.width = itemWidth
            // When showImage is false, only the texts are hidden; the image URL is still set
            // below.
            if (!showImage) {
                itemView.clearImage()
            }
            itemView.data = item
            itemView.setImage(item.imageUrl)
            itemView.bindStaffInfo(item.staffName, item.brandName, item.modelHeight)
            itemView.setOnClickListener(clickListener)
            imageGroup.addView(itemView)
        }
    }

    fun setItemClickListener(listener: IxroRixItemCallback) {
        itemClickListener = listener
    }
}
