/*
 * Binds a blog detail text block. It applies background and padding from spaceInfo, renders the
 * item's HTML content into a link-aware TextView and sets the text alignment. Link taps go to the
 * text listener together with the item. On each bind the link listener is attached before the
 * parsed text is set.
 */
package app.cms.holder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.cms.CmsAdapter
import app.cms2.CmsBlogDetailItem
import app.resources.ViewIds
import app.theme.ThemeManager
import app.ui.bubble.HtmlParser
import com.torlanix.base.utils.NyLinkMovementMethod

internal class CmsTextModuleViewHolder(
    itemView: View,
    private val onCmsTextModuleLinkClickListener: CmsAdapter.BlogTextListener
) : BaseViewHolder<Any>(itemView) {

    private val contentView: TextView = itemView.findViewById(ViewIds.tv_cms_blog_text_content)

    /**
     * Text color is set once at construction, not on each bind.
     */
    init {
        contentView.setTextColor(Color.BLACK)
    }

    override fun bind(data: Any) {
        val item = data as CmsBlogDetailItem

        val spaceInfo = item.spaceInfo
        val dateOrInvisibleFlag = item.title.isTurnOn

        val screenHeight = itemView.resources.displayMetrics.heightPixels
        val screenWidth = itemView.resources.displayMetrics.widthPixels

        // Defaults are 8dp top and bottom and 8% of screen width on each side, e.g. 86px on a
        // 1080px-wide screen.
        val defaultPadding = DpConverter.dpToPx(itemView, 8f)
        var paddingTop = defaultPadding
        var paddingLeft = (screenWidth * 8) / 100
        var paddingRight = paddingLeft
        var paddingBottom = defaultPadding

        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)

        if (spaceInfo.spacingSetting.equals("custom", true)) {
            val customPaddingBottom: Int? = spaceInfo.paddingBottom
            // A null or zero bottom falls back to 8dp. Otherwise it is a percent of screen height,
            // e.g. 5 on a 2000px-high screen gives 100px.
            paddingBottom = if (customPaddingBottom == null || customPaddingBottom.toInt() == 0) {
                defaultPadding
            } else {
                customPaddingBottom * screenHeight / 100
            }

            val customPaddingTop = spaceInfo.paddingTop
            // Top also falls back to 8dp when title.isTurnOn is true.
            paddingTop = if (customPaddingTop == null || dateOrInvisibleFlag || customPaddingTop.toInt() == 0) {
                defaultPadding
            } else {
                customPaddingTop * screenHeight / 100
            }

            // a missing side padding keeps 8% of the screen width, a zero one falls back to 8dp
            val customPaddingLeft = spaceInfo.paddingLeft
            paddingLeft = if (customPaddingLeft == null) {
                paddingLeft
            } else if (customPaddingLeft.toInt() == 0) {
                defaultPadding
            } else {
                customPaddingLeft * screenWidth / 100
            }

            val customPaddingRight = spaceInfo.paddingRight
            paddingRight = if (customPaddingRight == null) {
                paddingRight
            } else if (customPaddingRight.toInt() == 0) {
                defaultPadding
            } else {
                customPaddingRight * screenWidth / 100
            }
        }
        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // Each bind sets a new link listener that reports the clicked link along with this item.
        NyLinkMovementMethod.linkifyHtml(contentView).setOnLinkClickListener {
            onCmsTextModuleLinkClickListener.onBlogTextClick(item, it)
        }
        val htmlParser = HtmlParser()
        // If parsing throws, the view is set to empty text, so text from a previous item is not
        // left showing.
        try {
            contentView.text = htmlParser.parse(item.blogDetail.content)
        } catch (e: Exception) {
            contentView.text = ""
        }

        // The link color passes one fixed color through the theme.
        contentView.setLinkTextColor(ThemeManager.getInstance().getThemedColor(Color.parseColor("#4A90E2")))
        // A null or unknown align value falls back to START.
        when (item.blogDetail.align) {
            "left" -> contentView.gravity = Gravity.START
            "right" -> contentView.gravity = Gravity.END
            "center" -> contentView.gravity = Gravity.CENTER_HORIZONTAL
            else -> contentView.gravity = Gravity.START
        }
    }
}
