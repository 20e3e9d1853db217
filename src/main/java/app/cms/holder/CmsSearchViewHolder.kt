package app.cms.holder

import android.view.View
import android.widget.TextView
import app.cms.CmsAdapter
import app.cms2.CmsSearchItem2
import com.torlanix.R

/**
 * The search module: a bar showing the module's hint that opens the search screen when tapped.
 */
class CmsSearchViewHolder(
    itemView: View,
    private val listener: CmsAdapter.SearchListener,
) : BaseViewHolder<CmsSearchItem2>(itemView) {
    private val searchText: TextView = itemView.findViewById(R.id.cms_search_module_text)

    override fun bind(item: CmsSearchItem2) {
        val module = item.searchModule
        val spaceInfo = module.cmsSpaceInfo
        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)

        var left = DpConverter.dpToPx(itemView, 10f)
        var right = DpConverter.dpToPx(itemView, 10f)
        var top = DpConverter.dpToPx(itemView, 5f)
        var bottom = DpConverter.dpToPx(itemView, 5f)
        // Custom paddings are percentages of the screen: height for top and bottom, width for the
        // sides; a turned-on title keeps the default top.
        if (spaceInfo.spacingSetting.equals("custom", ignoreCase = true)) {
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels
            spaceInfo.paddingLeft?.let { left = PercentUtils.scaleValue(it, screenWidth, 100) }
            spaceInfo.paddingRight?.let { right = PercentUtils.scaleValue(it, screenWidth, 100) }
            spaceInfo.paddingBottom?.let { bottom = PercentUtils.scaleValue(it, screenHeight, 100) }
            spaceInfo.paddingTop?.takeIf { !module.title.isTurnOn() }?.let { top = PercentUtils.scaleValue(it, screenHeight, 100) }
        }
        itemView.setPadding(left, top, right, bottom)

        searchText.text = module.searchItem.hint.ifEmpty { itemView.context.getString(R.string.cms_search_bar_module_default_hint) }
        searchText.setOnClickListener { listener.onSearchClick(module.searchItem) }
    }
}
