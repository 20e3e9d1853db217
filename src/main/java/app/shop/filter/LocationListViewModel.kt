/*
 * Loads store lists and publishes each result as a ShopListDataWrapper through listState. mode and
 * page choose which query loadStores runs, and page also serves as the city or area id. The
 * repository is built lazily from regionId, so regionId must be set before the first load or
 * city-area fetch. Every load runs in viewModelScope; on failure it reports to ErrorHandler and
 * then posts a wrapper with no list.
 */
package app.shop.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.client.WebApiClient
import app.helpers.GeoLocation
import com.torlanix.data.model.newo2o.CityAreaListRoot
import com.torlanix.o2oshop.newlocation.LocationListType
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch

class LocationListViewModel : ViewModel() {

    // 0: all stores, 1: by city, 2: by area 3: oversea stores
    var mode = 0

    // first argument of the city and area queries
    var page = 0

    // handed to the repository on first use
    var regionId = 0

    /**
     * Stays null until fetchCityAreaList succeeds, and a failed fetch leaves the previous value in
     * place.
     */
    var cityAreaList: CityAreaListRoot? = null

    /*
     * The city/area dialog reads the loaded cities and the current pick (id and list type) by
     * these names.
     */
    val cityAreaListRoot: CityAreaListRoot?
        get() = cityAreaList

    /**
     * The selected id is the page field itself, so picking a city or area means writing page.
     */
    val selectedLocationId: Int
        get() = page

    val selectedLocationType: Int
        get() = mode

    val listState = MutableLiveData<ShopListDataWrapper>()

    val locationState = MutableLiveData<GeoLocation>()

    /**
     * lazy reads regionId only once, so changing regionId afterwards does not reach the
     * repository.
     */
    private val repository by lazy { O2OLocationListRepo(regionId) }

    /**
     * Assigns value directly instead of posting. It is only called from onFailure blocks launched
     * in viewModelScope, which run on the main thread.
     */
    private fun setLoading(loading: Boolean) {
        listState.value = ShopListDataWrapper(
            false, false, loading, null, null
        )
    }

    /**
     * Only assigns the property and posts nothing, so readers must read cityAreaListRoot after
     * this has finished.
     */
    fun fetchCityAreaList() {
        viewModelScope.launch {
            runCatching {
                cityAreaList =
                    WebApiClient.getShopCityAreaList(repository.sellerId)
            }.onFailure {
                ErrorHandler.handleError(it)
            }
        }
    }

    /**
     * Modes 0 and 3 load only when page is 0, modes 1 and 2 load for any page, and any other mix,
     * such as mode 0 with page 5, does nothing. isLoadMore becomes the wrapper's third flag.
     */
    fun loadStores(isLoadMore: Boolean, location: GeoLocation) {
        if (page == 0 && mode == 0) {
            viewModelScope.launch {
                runCatching {
                    val locationList = repository.getShopLocationList(location)
                    // location is used, and posted to locationState, only in this branch and only
                    // on success.
                    locationState.postValue(location)
                    listState.postValue(
                        ShopListDataWrapper(
                            true, false, isLoadMore, locationList,
                            LocationListType.AllLocation
                        )
                    )
                }.onFailure {
                    ErrorHandler.handleError(it)
                    setLoading(isLoadMore)
                }
            }
        } else if (mode == 2) {
            loadAreaStores(clearLoading = isLoadMore)
        } else if (mode == 1) {
            loadCityStores(clearLoading = isLoadMore)
        } else if (page == 0 && mode == 3) {
            viewModelScope.launch {
                runCatching {
                    // Oversea stores are always fetched from start 0 with size 100, whatever page
                    // holds.
                    val locationList = repository.getOverseaLocationList(0, 100)
                    listState.postValue(
                        ShopListDataWrapper(
                            false, false, isLoadMore, locationList,
                            LocationListType.OverSea
                        )
                    )
                }.onFailure {
                    ErrorHandler.handleError(it)
                    setLoading(isLoadMore)
                }
            }
        }
    }

    fun loadAreaStores(
        start: Int = 0,
        size: Int = 100,
        showLoading: Boolean = false,
        clearLoading: Boolean = false,
    ) {
        viewModelScope.launch {
            runCatching {
                // page is sent as the area id together with start and size, while showLoading and
                // clearLoading go straight into the wrapper.
                val locationList =
                    repository.getShopLocationListByArea(page, start, size)
                listState.postValue(
                    ShopListDataWrapper(
                        false, showLoading, clearLoading, locationList, LocationListType.Area
                    )
                )
            }.onFailure {
                ErrorHandler.handleError(it)
                setLoading(clearLoading)
            }
        }
    }

    fun loadCityStores(
        start: Int = 0,
        size: Int = 100,
        showLoading: Boolean = false,
        clearLoading: Boolean = false,
    ) {
        viewModelScope.launch {
            runCatching {
                val locationList =
                    repository.getShopLocationListByCity(page, start, size)
                listState.postValue(
                    ShopListDataWrapper(
                        false, showLoading, clearLoading, locationList, LocationListType.City
                    )
                )
            }.onFailure {
                ErrorHandler.handleError(it)
                // Like the area load, a city load failure passes clearLoading here.
                setLoading(clearLoading)
            }
        }
    }
}
