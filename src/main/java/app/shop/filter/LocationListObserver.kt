/*
 * Pushes observed values into O2OLocationListFragment, with one observer instance per mode: mode 0
 * casts each value to ShopListDataWrapper and rebuilds the list, the empty view and the title,
 * while other modes cast it to a GeoLocation for the adapter. The observer keeps no state of its
 * own and only drives the fragment's adapter, binding and scroll listener, so those must exist
 * before the first value arrives.
 */
package app.shop.filter

import android.view.View
import androidx.lifecycle.Observer
import app.helpers.GeoLocation
import app.res2.DrawableIds
import app.resources.StringIds
import com.torlanix.o2oshop.newlocation.LeftTitle
import com.torlanix.o2oshop.newlocation.O2OLocationListFragment

/**
 * Mode 0 handles shop list data; any other mode passes the current location to the adapter.
 */
class LocationListObserver(
        private val fragment: O2OLocationListFragment,
        private val mode: Int
) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (mode) {
            0 -> {
                // A value of any other type throws ClassCastException here, and the names bind by
                // position in ShopListDataWrapper's constructor.
                val (isNonFilteredData, isLoadMore, isPullToRefresh, list,
                        leftTitle) = t as ShopListDataWrapper
                if (isPullToRefresh) {
                    fragment.stopRefreshing()
                }
                // A non-empty list replaces the adapter contents rather than appending to them,
                // which is why the scroll listener is reset to restart paging from this list.
                if (list != null && list.isNotEmpty()) {
                    fragment.getViewModel()
                    fragment.adapter.items.clear()
                    fragment.onScrollListener.reset()
                    fragment.binding.run {
                        emptyView.setVisibility(View.GONE)
                        fragment.adapter.run {
                            this.isSelectable = isNonFilteredData && fragment.locationManagerV2.hasLocationPermission()
                                    && fragment.hasSelectedArea()
                            items.addAll(list)
                            notifyDataSetChanged()
                        }
                    }
                } else if (isNonFilteredData && !isLoadMore) {
                    fragment.binding.run {
                        // Reached for an empty or null list: the empty view is shown only for
                        // unfiltered data that is not a load-more page, so an empty load-more page
                        // leaves the current rows untouched.
                        if (fragment.parentFragment == null) {
                            emptyView.setCenterGravity()
                        } else {
                            emptyView.setMarginTopWithGravityTop(100)
                        }
                        emptyView.setEmptyImage(DrawableIds.bg_null_shop_information)
                        emptyView.setVisibility(View.VISIBLE)
                    }
                }
                // Footer joins the first row's city name and area name with no separator, City
                // uses the city name alone, and a null result leaves the title unchanged.
                val context = when (leftTitle) {
                    LeftTitle.Header -> fragment.context?.getString(
                            StringIds.o2o_newlocation_header_left)
                    LeftTitle.Footer -> "${list?.firstOrNull()?.cityName}${list?.firstOrNull()?.areaName}"
                    LeftTitle.City -> list?.let {
                        it.firstOrNull()?.cityName
                    }
                    LeftTitle.Oversea -> fragment.context?.getString(
                            StringIds.o2o_newlocation_footer_oversea)
                    null -> null
                }
                context?.let {
                    fragment.binding.titleText.setText(it)
                }
            }
            else -> {
                // A null value clears the adapter's location.
                fragment.adapter.location = t as GeoLocation?
            }
        }
    }
}
