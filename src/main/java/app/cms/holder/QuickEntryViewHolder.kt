/*
 * Binds a quick-entry module. Every bind applies the space background and padding, and collapses
 * the container with zero padding when the title is hidden. The costlier work runs only when the
 * bound module is a different object from the one the stored data manager holds: background
 * colour, a new QuickEntryDataManager, indicator visibility and a pager reset. Rebinding the same
 * instance therefore leaves the pager untouched. One adapter is created with the holder, gets the
 * click listener in init, and the pager loops from the start.
 */
package app.cms.holder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.cms.CmsAdapter
import app.cms2.CmsQuickEntryItem2
import app.download.lazyFindViewInView
import app.res2.ColorRes
import app.resources.ViewIds
import app.theme.ColorUtils
import cms.quickentry.ui.QuickEntryDataManager
import cms.quickentry.ui.QuickEntryPagerAdapter
import com.torlanix.base.views.custom.InfinityViewPager
import com.torlanix.base.views.overflowindicator.OverflowIndicator
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio

class QuickEntryViewHolder(
    itemView: View,
    onItemClickListener: CmsAdapter.QuickEntryListener,
) : BaseViewHolder<CmsQuickEntryItem2>(itemView) {
    /**
     * Stays null until the first rebuild. Its moduleData is what the change check below compares
     * against.
     */
    var dataManager: QuickEntryDataManager? = null
    private val container: Lazy<LinearLayout> = itemView.lazyFindViewInView(ViewIds.quick_entry_container)
    private val viewPager: Lazy<InfinityViewPager> = itemView.lazyFindViewInView(ViewIds.cmsQuickEntryViewPager)
    private val indicator: Lazy<OverflowIndicator> = itemView.lazyFindViewInView(ViewIds.cmsQuickEntryViewPagerIndicator)
    private val adapter = QuickEntryPagerAdapter()

    init {
        adapter.onClick = onItemClickListener
        viewPager.value.isLoopEnabled = true
    }

    override fun bind(moduleData: CmsQuickEntryItem2) {
        val quickEntryModule = moduleData.quickEntryModule
        val spaceInfo: CmsSpaceInfo = quickEntryModule.cmsSpaceInfo
        val title: CalvoRio = quickEntryModule.title

        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)

        var left = DpOffsetConverter.dpToPxWithOffset(itemView, 10F, -4)
        var right = DpOffsetConverter.dpToPxWithOffset(itemView, 10F, -4)
        var top = DpOffsetConverter.dpToPxWithOffset(itemView, 5F, -4)
        var bottom = DpOffsetConverter.dpToPxWithOffset(itemView, 5F, -4)
        // Custom values replace a default only when present. Bottom and top scale against the
        // screen height, left and right against the screen width.
        if (spaceInfo.spacingSetting.equals("custom", ignoreCase = true)) {
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels
            if (spaceInfo.paddingBottom != null) {
                bottom = PercentOffsetUtils.scaleValueWithOffset(
                    spaceInfo.paddingBottom,
                    screenHeight,
                    100,
                    -4,
                )
            }

            val paddingTop = spaceInfo.paddingTop
            // The top override applies only when the title is not turned on and a top value
            // exists. The value is converted to Int before scaling.
            if (!title.isTurnOn() && paddingTop != null) {
                top = PercentOffsetUtils.scaleValueWithOffset(
                    paddingTop.toInt(),
                    screenHeight,
                    100,
                    -4,
                )
            }

            if (spaceInfo.paddingLeft != null) {
                left = PercentOffsetUtils.scaleValueWithOffset(
                    spaceInfo.paddingLeft,
                    screenWidth,
                    100,
                    -4,
                )
            }

            if (spaceInfo.paddingRight != null) {
                right = PercentOffsetUtils.scaleValueWithOffset(
                    spaceInfo.paddingRight,
                    screenWidth,
                    100,
                    -4,
                )
            }
        }
        // A hidden title collapses the container and zeroes all padding, which discards any custom
        // values computed above. Otherwise the computed padding is applied.
        if (title.isHide()) {
            container.value.visibility = View.GONE
            itemView.setPadding(0, 0, 0, 0)
        } else {
            container.value.visibility = View.VISIBLE
            itemView.setPadding(left, top, right, bottom)
        }
        // ModuleData has changed
        if (quickEntryModule !== dataManager?.moduleData) {
            // Only values accepted by ColorUtils.isHexColor reach Color.parseColor. Anything it
            // rejects falls back to the white colour resource.
            if (ColorUtils.isHexColor(quickEntryModule.backgroundColor)) {
                container.value.background = ColorDrawable(Color.parseColor(quickEntryModule.backgroundColor))
            } else {
                container.value.background = ColorDrawable(ContextCompat.getColor(itemView.context, ColorRes.cms_color_white))
            }
            val dataManager = QuickEntryDataManager(quickEntryModule)
            adapter.dataManager = dataManager
            // The indicator shows only for more than one page: a manager reporting 3 pages shows
            // it, one reporting 1 page hides it.
            if (dataManager.getPageCount() > 1) {
                indicator.value.visibility = View.VISIBLE
            } else {
                indicator.value.visibility = View.GONE
            }
            this.dataManager = dataManager
            // The adapter is set again and the start position reset to 0 after the new manager is
            // assigned. The indicator is then attached, this time passing true.
            viewPager.value.setAdapter(adapter)
            viewPager.value.startPosition = 0
            indicator.value.setupWithViewPager(viewPager.value, true)
        }
    }
}
