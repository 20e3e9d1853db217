/*
 * Fills a GridLayout with one card per entry in the bound item's ixroRixItemList. bind applies the
 * space background and padding, then clears the grid and builds fresh IxroRixItemView cards each
 * time, so no card survives between binds. Margins and layout params place the cards as rows of
 * three that share the width equally. Taps go through a ClickDispatcher built from this holder and
 * the entry.
 */
package app.cms.holder

import android.graphics.Color
import app.cms.holder.DpConverter.dpToPx
import android.view.Gravity
import android.view.View
import androidx.gridlayout.widget.GridLayout
import app.cms.CmsAdapter
import app.cms2.CmsIxroRixItem2
import app.clicklistener.ClickDispatcher
import app.theme.DisplayUtils
import com.torlanix.ixrorix.IxroRixItemView

class IxroRixViewHolder(itemView: View, val onItemClickListener: CmsAdapter.IxroRixListener) : BaseViewHolder<Any>(itemView) {
    override fun bind(data: Any) {
        val ixroRixData = data as CmsIxroRixItem2
        val cmsIxroRix = ixroRixData.ixroRix
        val cmsSpaceInfo = cmsIxroRix.cmsSpaceInfo
        // When title.isTurnOn is true, a custom top padding is ignored and the 8dp default stays.
        val isHide = cmsIxroRix.title.isTurnOn
        SpaceBackgroundBinder.applyBackground(cmsSpaceInfo, itemView)
        var paddingTop = dpToPx(itemView, 8f)
        var paddingLeft = 0
        var paddingRight = 0
        if (cmsSpaceInfo.spacingSetting.equals(
                "custom",
                ignoreCase = true,
            )
        ) {
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels
            if (null != cmsSpaceInfo.paddingTop && !isHide) {
                // Top is an integer percent of screen height, e.g. 2 on 1600px gives 32px. The
                // sides go through scaleValueWithOffset with an offset of -10. Bottom padding is
                // always 0.
                paddingTop = (cmsSpaceInfo.paddingTop as Int * screenHeight / 100)
            }
            if (null != cmsSpaceInfo.paddingLeft) {
                paddingLeft = PercentOffsetUtils.scaleValueWithOffset(
                    cmsSpaceInfo.paddingLeft as Int,
                    screenWidth,
                    100,
                    -10,
                )
            }
            if (null != cmsSpaceInfo.paddingRight) {
                paddingRight = PercentOffsetUtils.scaleValueWithOffset(
                    cmsSpaceInfo.paddingRight as Int,
                    screenWidth,
                    100,
                    -10,
                )
            }
        }
        itemView.setPadding(paddingLeft, paddingTop, paddingRight, 0)
        // The cast requires the holder's root view to be a GridLayout.
        val gridLayout = itemView as GridLayout
        // Removing all cards first keeps a recycled holder from piling new cards onto old ones.
        gridLayout.removeAllViews()
        val ixroRixItemList = cmsIxroRix.ixroRixItemList
        if (ixroRixItemList != null) {
            ixroRixItemList.forEachIndexed { i, bean ->
                val view = IxroRixItemView(gridLayout.context)
                view.setBackgroundColor(Color.parseColor("#ffffff"))
                view.setStaffName(bean.staffName)
                view.setBrandName(bean.brandName)
                view.setStaffHeight(bean.modelHeight)
                view.setImage(bean.imageUrl)
                view.setTextViewGroupPadding(8f, 8f, 0f, 0f)
                view.setOnClickListener(ClickDispatcher(this, bean))
                gridLayout.addView(view)
                val layoutParams = GridLayout.LayoutParams()
                // Width 0 with a column weight of 1 lets each card take an equal share of the
                // width.
                layoutParams.width = 0
                layoutParams.height = GridLayout.LayoutParams.WRAP_CONTENT
                // From the fourth card on, which is the second row and later, an 8dp gap is added
                // above.
                if (i >= 3) {
                    layoutParams.topMargin = DisplayUtils.dpToPx(8f, gridLayout.resources.displayMetrics)
                }
                // Position in the row is i % 3: left cards get 10dp on the left, middle cards 5dp
                // on each side, and right cards 10dp on the right. For example, card 4 is a middle
                // card.
                if (i % 3 == 0) {
                    layoutParams.leftMargin = DisplayUtils.dpToPx(10f, gridLayout.resources.displayMetrics)
                } else if (i % 3 == 1) {
                    layoutParams.rightMargin = DisplayUtils.dpToPx(5f, gridLayout.resources.displayMetrics)
                    layoutParams.leftMargin = DisplayUtils.dpToPx(5f, gridLayout.resources.displayMetrics)
                } else if (i % 3 == 2) {
                    layoutParams.rightMargin = DisplayUtils.dpToPx(10f, gridLayout.resources.displayMetrics)
                }
                layoutParams.setGravity(Gravity.CENTER)
                layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                view.layoutParams = layoutParams
            }
        }
    }
}
