/*
 * RetailStoreRepo fetches store lists, city areas, member addresses, stock and delivery-location
 * answers from remote web services and maps each response into the wrapper types the rest of the
 * app reads. Every method is a suspend call that passes AppConfig.getMaxCount() to the service,
 * reads the response body and copies its fields one by one. Most methods turn a missing body into
 * an empty list or a default wrapper, while getNearByRetailStoreStocks returns null instead. The
 * class holds no fields, so calls share no state and need no order, and any exception thrown by a
 * service call reaches the caller unhandled.
 */
package app.location.wrapper

import api.client.WebApiClient
import com.torlanix.data.model.px.AvailableLocationReturnCode
import com.torlanix.px.selectstore.model.RetailStoreWrapper
import app.config.AppConfig
import com.torlanix.base.api.TorlaNixApiClientV2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RetailStoreRepo {
    /**
     * Null coordinates and isTest are forwarded unchanged, and a null response or body yields an
     * empty list. pickupTime repeats normalTime and fullOrder is always false.
     */
    suspend fun fetchRetailStoreList(latitude: Double?, longitude: Double?, isTest: Boolean?): List<RetailStoreWrapper> {
        val list = arrayListOf<RetailStoreWrapper>()
        val root = WebApiClient.webCdnService.getLocationList(AppConfig.getMaxCount(), latitude, longitude, isTest)?.body()
        root?.datum?.lists?.forEach {
            RetailStoreWrapper(
                storeId = it.id,
                // fixed fallback position when a coordinate can't be parsed
                latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
                longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
                storeName = it.name,
                cityName = it.cityName,
                address = it.address,
                weekdayOpenTime = it.normalTime,
                pickupTime = it.normalTime,
                weekendOpenTime = it.weekendTime,
                fullOrder = false,
                isRetailStoreEnable = it.isEnableRetailStore
            ).let { storeWrapper ->
                list.add(storeWrapper)
            }
        }
        return list
    }

    /**
     * This method sends the fixed values 0, 100 and true instead of a caller's isTest. It reads
     * data.locationList rather than datum.lists and then maps each entry exactly as
     * fetchRetailStoreList does.
     */
    suspend fun fetchRetailStoreListBySearch(input: String): List<RetailStoreWrapper> {
        val list = arrayListOf<RetailStoreWrapper>()
        val root = WebApiClient.webCdnService.getLocationListBySearch(AppConfig.getMaxCount(), input, 0, 100, true)?.body()
        root?.data?.locationList?.forEach {
            RetailStoreWrapper(
                storeId = it.id,
                // fixed fallback position when a coordinate can't be parsed
                latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
                longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
                storeName = it.name,
                cityName = it.cityName,
                address = it.address,
                weekdayOpenTime = it.normalTime,
                pickupTime = it.normalTime,
                weekendOpenTime = it.weekendTime,
                fullOrder = false,
                isRetailStoreEnable = it.isEnableRetailStore
            ).let { storeWrapper ->
                list.add(storeWrapper)
            }
        }
        return list
    }

    /**
     * Same mapping and same empty-list result on a missing body as fetchRetailStoreList, but the
     * stores are selected by areaId and the fixed values 0 and 100.
     */
    suspend fun fetchRetailStoreByArea(areaId: Int, isTest: Boolean?): List<RetailStoreWrapper> {
        val list = arrayListOf<RetailStoreWrapper>()
        val root = WebApiClient.webCdnService.getLocationListByArea(AppConfig.getMaxCount(), areaId, 0, 100, isTest)?.body()
        root?.datum?.lists?.forEach {
            RetailStoreWrapper(
                storeId = it.id,
                // fixed fallback position when a coordinate can't be parsed
                latitude = it.latitude.toDoubleOrNull() ?: 25.0866976,
                longitude = it.longitude.toDoubleOrNull() ?: 121.5628199,
                storeName = it.name,
                cityName = it.cityName,
                address = it.address,
                weekdayOpenTime = it.normalTime,
                pickupTime = it.normalTime,
                weekendOpenTime = it.weekendTime,
                fullOrder = false,
                isRetailStoreEnable = it.isEnableRetailStore
            ).let { storeWrapper ->
                list.add(storeWrapper)
            }
        }
        return list
    }

    /**
     * Builds a two-level list with one CityAreaWrapper per city, holding that city's areas in
     * response order. Every area starts with isSelected false, and missing titles become empty
     * strings.
     */
    suspend fun fetchCityAreaList(isTest: Boolean?): List<CityAreaWrapper> {
        val list = arrayListOf<CityAreaWrapper>()
        val root = WebApiClient.webCdnService.getCityAreaList(AppConfig.getMaxCount(), isTest)?.body()
        root?.cityAreaListData?.lists?.forEach { cityAreaListDataList ->
            val areaList = arrayListOf<AreaWrapper>()
            // A city whose area list is null is still added, with an empty areaList, rather than
            // being skipped.
            cityAreaListDataList?.cityAreaDataAreaLists?.forEach { cityAreaDataAreaList ->
                areaList.add(
                    AreaWrapper(
                        areaId = cityAreaDataAreaList.id,
                        areaName = cityAreaDataAreaList.title.orEmpty(),
                        isSelected = false
                    )
                )
            }
            list.add(
                CityAreaWrapper(
                    cityName = cityAreaListDataList.title.orEmpty(),
                    areaList = areaList
                )
            )
        }
        return list
    }

    suspend fun fetchAddressBooks(): List<AddressBookWrapper> {
        val addressBookList = arrayListOf<AddressBookWrapper>()
        // Each entry's null fullAddress, tag or note becomes an empty string. A missing body
        // leaves the list empty.
        WebApiClient.webApiService.getMemberLocationList(AppConfig.getMaxCount(), false)?.body()?.memberLocationList?.map {
            addressBookList.add(
                AddressBookWrapper(
                    id = it.id,
                    address = it.fullAddress.orEmpty(),
                    tag = it.tag.orEmpty(),
                    note = it.note.orEmpty()
                )
            )
        }
        return addressBookList
    }

    suspend fun removeAddressBook(addressBookId: Long): ReturnMessageWrapper {
        // A missing body gives a default-constructed ReturnMessageWrapper rather than an
        // exception. Null returnCode or message become empty strings.
        return WebApiClient.webApiService.removeMemberLocation(AppConfig.getMaxCount(), addressBookId)?.body()?.let {
            ReturnMessageWrapper(
                returnCode = it.returnCode.orEmpty(),
                message = it.message.orEmpty()
            )
        } ?: ReturnMessageWrapper()
    }

    suspend fun getNearByRetailStoreStocks(salePageId: Int): List<NearbyRetailStoreStocksWrapper>? {
        // Unlike the other list methods, this returns null rather than an empty list when the
        // body, data or locationList is missing, so callers must handle null.
        return WebApiClient.webApiService.getNearByRetailStoreStocks(AppConfig.getMaxCount(), salePageId).body()?.data?.locationList?.map {
            NearbyRetailStoreStocksWrapper(
                salePageId = it.salePageId,
                locationId = it.locationId,
                locationName = it.locationName,
                distance = it.distance,
                qty = it.qty
            )
        }?.toMutableList()
    }

    suspend fun getDeliveryStoreList(salePageId: String): List<ArrangeableLocationWrapper> {
        // A missing body or data falls back to an empty list.
        return WebApiClient.webApiService.getArrangeableLocationList(salePageId).body()?.data?.map {
            ArrangeableLocationWrapper(
                locationId = it.locationId,
                locationName = it.locationName,
                distance = it.distance
            )
        }?.toMutableList() ?: arrayListOf()
    }

    suspend fun arrangeAvailableLocation(
        salePageId: String?,
        qty: Int?,
        locationId: Long?,
        isAddress: Boolean
    ): AvailableRetailStoreLocationWrapper {
        // A null salePageId is sent as an empty string, while null qty and locationId are
        // forwarded as they are. Here salePageId comes before AppConfig.getMaxCount() in the
        // argument order.
        val r = WebApiClient.webApiService.arrangeAvailableLocation(
            salePageId ?: "",
            AppConfig.getMaxCount(),
            qty,
            locationId,
            isAddress
        )
        // The raw returnCode goes through AvailableLocationReturnCode.from. If locationInfo is
        // missing, the location fields stay null and isEnableRetailStore is false. With no body at
        // all, a default wrapper is returned.
        return r.body()?.let {
            AvailableRetailStoreLocationWrapper(
                returnCode = AvailableLocationReturnCode.from(it.returnCode),
                locationId = it.locationInfo?.locationId,
                locationName = it.locationInfo?.locationName,
                locationOuterCode = it.locationInfo?.locationOuterCode,
                isEnableRetailStore = it.locationInfo?.isEnableRetailStore ?: false,
                fullAddress = it.locationInfo?.addressComponents?.fullAddress
            )
        } ?: AvailableRetailStoreLocationWrapper()
    }

    /**
     * Asks the server which store delivers to the address, preferring the store with location id
     * id when given; shopId defaults to this shop. The answer is mapped as in
     * arrangeAvailableLocation.
     */
    suspend fun confirmAddress(address: String, id: Int?, shopId: Long?, isFromAddressSelectPage: Boolean): AvailableRetailStoreLocationWrapper {
        // blockingFirst holds the current thread until the first emission, so
        // withContext(Dispatchers.IO) keeps that wait off the caller's dispatcher. If the stream
        // errors, the exception propagates to the caller. shopId is narrowed with toInt, which
        // keeps only the low 32 bits of the Long.
        val result = withContext(Dispatchers.IO) {
            TorlaNixApiClientV2.webApiService.arrangeAvailableLocation(
                shopId?.toInt() ?: AppConfig.getMaxCount(),
                address,
                id?.toString(),
                isFromAddressSelectPage
            ).blockingFirst()
        }
        // The result here is non-null, so no default-wrapper fallback is needed. The mapping
        // otherwise matches arrangeAvailableLocation, including false for a missing
        // isEnableRetailStore.
        return AvailableRetailStoreLocationWrapper(
            returnCode = AvailableLocationReturnCode.from(result.returnCode),
            locationId = result.locationInfo?.locationId,
            locationName = result.locationInfo?.locationName,
            locationOuterCode = result.locationInfo?.locationOuterCode,
            isEnableRetailStore = result.locationInfo?.isEnableRetailStore ?: false,
            fullAddress = result.locationInfo?.addressComponents?.fullAddress
        )
    }
}
