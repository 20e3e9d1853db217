/*
 * Binds a text item to a tappable footer: it applies the space background, sets padding, shows the
 * text and routes taps to the staff footer callback.
 */
package app.cms.holder

import android.view.View
import app.cms.holder.DpConverter.dpToPx
import android.widget.TextView
import app.cms.CmsAdapter
import app.cms2.CmsTextItem
import app.resources.ViewIds

class IxroRixFooterViewHolder(itemView: View, internal val onCmsIxroRixFooterClickListener: CmsAdapter.StaffFooterListener) : BaseViewHolder<Any>(itemView) {
    private val footerText: TextView = itemView.findViewById(ViewIds.cms_staff_board_footer)

    override fun bind(data: Any) {
        val textItem = data as CmsTextItem
        SpaceBackgroundBinder.applyBackground(textItem.spaceInfo, itemView)
        // Default padding is 15dp top and bottom with no side padding. Custom spacing can replace
        // bottom, left and right through PercentUtils.scaleValue against screen height or width,
        // but never top.
        val defaultDp = 15f
        var paddingTop = dpToPx(itemView, defaultDp)
        var paddingBottom = dpToPx(itemView, defaultDp)
        var paddingLeft = 0
        var paddingRight = 0
        if (textItem.spaceInfo.spacingSetting.equals(
                "custom",
                ignoreCase = true,
            )
        ) {
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels
            if (null != textItem.spaceInfo.paddingBottom) {
                paddingBottom = PercentUtils.scaleValue(textItem.spaceInfo.paddingBottom as Int, screenHeight, 100)
            }
            if (null != textItem.spaceInfo.paddingLeft) {
                paddingLeft = PercentUtils.scaleValue(textItem.spaceInfo.paddingLeft as Int, screenWidth, 100)
            }
            if (null != textItem.spaceInfo.paddingRight) {
                paddingRight = PercentUtils.scaleValue(textItem.spaceInfo.paddingRight as Int, screenWidth, 100)
            }
        }
        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        footerText.text = textItem.data
        // A new handler is set on every bind, replacing the one from the previously bound item.
        footerText.setOnClickListener(
            ClickHandler(
                this
            ),
        )
    }

    /**
     * Holds the view holder rather than the item, so a tap calls onStaffFooterClicked with no data
     * about which footer was tapped.
     */
    private class ClickHandler(private val viewHolder: IxroRixFooterViewHolder) : View.OnClickListener {
        override fun onClick(v: View) {
            viewHolder.onCmsIxroRixFooterClickListener.onStaffFooterClicked()
        }
    }
}
