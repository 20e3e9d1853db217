package action

import com.torlanix.category.RadioBannerMode
import com.torlanix.category.TelreMexFragment
import com.torlanix.category.newcategory.ProductCardAdapter
import com.torlanix.category.newcategory.RadioBannerV2

/**
 * Lays the category list out in the mode picked in its radio banner: in the two-column grid a
 * large card or a list row takes the whole row, a grid card one column.
 */
class RadioBannerClickListener(private val fragment: TelreMexFragment) : RadioBannerV2.OnModeChangeListener {
    override fun onModeChanged(listMode: RadioBannerMode) {
        val viewType = when (listMode) {
            RadioBannerMode.LARGE -> ProductCardAdapter.ViewType.LARGE
            RadioBannerMode.GRID -> ProductCardAdapter.ViewType.GRID
            RadioBannerMode.LIST -> ProductCardAdapter.ViewType.LIST
        }
        fragment.recyclerView?.setViewSpan(if (listMode == RadioBannerMode.GRID) 2 else 1)
        fragment.adapter.setViewType(viewType)
        fragment.adapter.notifyDataSetChanged()
    }
}
