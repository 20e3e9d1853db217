/*
 * Binds a promotion carousel. Each bind applies the space background and computes padding from
 * defaults or custom screen percentages. It then colours the footer text and its drawables,
 * refills the one pager adapter owned by the holder, and wires up the indicator and the footer
 * click. The adapter is built once and first attached in init, so every later bind reuses it and
 * replaces its promotion list wholesale.
 */
package app.cms.holder

import android.view.View
import android.widget.TextView
import app.cms.CmsAdapter
import app.cms.ui2.CmsPromotionPagerAdapter
import app.cms2.CmsActivityBItem
import app.download.lazyFindViewInView
import app.drawable.DrawableUtil
import app.res2.ColorRes
import app.resources.ViewIds
import app.theme.ThemeManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.torlanix.base.views.custom.InfinityViewPager
import com.torlanix.base.views.overflowindicator.OverflowIndicator
import app.clicklistener.ClickDispatcher

class PromotionViewHolder(
    view: View,
    onCmsPromotionClickListener: CmsAdapter.PromotionListener,
) : BaseViewHolder<CmsActivityBItem>(view) {
    val clickListener: CmsAdapter.PromotionListener = onCmsPromotionClickListener

    private val viewPager: Lazy<InfinityViewPager> = view.lazyFindViewInView(ViewIds.cmsPromotionItemViewPager)
    private val indicator: Lazy<OverflowIndicator> = view.lazyFindViewInView(ViewIds.cmsPromotionItemViewpagerIndicator)
    private val footerLayout: Lazy<ConstraintLayout> = view.lazyFindViewInView(ViewIds.cmsPromotionFooterLayout)
    private val adapter = CmsPromotionPagerAdapter(onCmsPromotionClickListener)
    private val footerText: Lazy<TextView> = view.lazyFindViewInView(ViewIds.cmsPromotionFooterText)

    init {
        viewPager.value.setAdapter(adapter)
    }

    override fun bind(data: CmsActivityBItem) {
        val spaceInfo = data.activity.cmsSpaceInfo
        val enabled = data.activity.title.isTurnOn()
        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)
        // The defaults start from 10 horizontally and 5 vertically, each passed through
        // DpOffsetConverter with the same offset. They hold unless the spacing setting is
        // "custom", compared ignoring case.
        var left = DpOffsetConverter.dpToPxWithOffset(itemView, 10f, -4)
        var right = DpOffsetConverter.dpToPxWithOffset(itemView, 10f, -4)
        var top = DpOffsetConverter.dpToPxWithOffset(itemView, 5f, -4)
        var bottom = DpOffsetConverter.dpToPxWithOffset(itemView, 5f, -4)
        val screenHeight = itemView.resources.displayMetrics.heightPixels
        val screenWidth = itemView.resources.displayMetrics.widthPixels

        // In custom mode a side is replaced only when its value is present. Top and bottom scale
        // against the screen height, left and right against the screen width. The top value is
        // also dropped while the title is turned on, so a visible title keeps the default top
        // padding.
        if (spaceInfo.spacingSetting.equals("custom", ignoreCase = true)) {
            bottom = spaceInfo.paddingBottom
                ?.let { PercentOffsetUtils.scaleValueWithOffset(it, screenHeight, 100, -4) }
                ?: bottom
            top = spaceInfo.paddingTop
                ?.toInt()
                ?.takeIf { !enabled }
                ?.let { PercentOffsetUtils.scaleValueWithOffset(it, screenHeight, 100, -4) }
                ?: top
            left = spaceInfo.paddingLeft
                ?.let { PercentOffsetUtils.scaleValueWithOffset(it, screenWidth, 100, -4) }
                ?: left
            right = spaceInfo.paddingRight
                ?.let { PercentOffsetUtils.scaleValueWithOffset(it, screenWidth, 100, -4) }
                ?: right
        }

        itemView.setPadding(left, top, right, bottom)

        footerText.value.setTextColor(ThemeManager.getInstance().resolveColor(ResourcesCompat.getColor(itemView.context.resources, ColorRes.cms_color_regularBlue, null)))
        DrawableUtil.tintDrawables(footerText.value, ThemeManager.getInstance().resolveColor(itemView.context.resources.getColor(ColorRes.cms_color_regularBlue)))

        // The list is cleared and refilled in place from the activity's promotion list. The
        // adapter is then notified and set on the pager again before the indicator is attached to
        // that pager.
        adapter.promotionViewModel = data
        adapter.promotions.clear()
        adapter.promotions.addAll(data.activity.cmsPromotionList)
        adapter.notifyDataSetChanged()
        viewPager.value.setAdapter(adapter)
        indicator.value.setupWithViewPager(viewPager.value, false)

        // A new ClickDispatcher carrying this holder and the current item replaces the previous
        // listener on every bind.
        footerLayout.value.setOnClickListener(ClickDispatcher(this, data))
    }
}
