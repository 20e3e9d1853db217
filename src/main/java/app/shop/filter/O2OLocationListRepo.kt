/*
 * Loads one seller's shop location lists from WebApiClient and unwraps each response down to its
 * lists. The nearby lookup also sorts the results by distance from the request coordinates and
 * tags each row before returning it. The city, area and oversea lookups return the server's lists
 * as they come.
 */
package app.shop.filter

import api.client.WebApiClient
import app.helpers.GeoLocation
import com.torlanix.data.model.newo2o.LocationListDataList
import java.util.Collections

class O2OLocationListRepo(val sellerId: Int) {

    suspend fun getShopLocationList(location: GeoLocation): List<LocationListDataList> {
        val datum = WebApiClient.getShopLocationList(sellerId, location.latitude,
                location.longitude).datum
        return datum.apply {
            // Each call builds a fresh comparator, creates its coordinate if missing and centres
            // it on the requested latitude and longitude.
            val comparator = LocationComparator()
            with(comparator) {
                if (this.location == null) {
                    this.location = LocationComparator.Coordinate()
                }
                this.location?.run {
                    latitude = location.latitude
                    longitude = location.longitude
                }
                // When isStoreSort is set, the server's order is kept.
                if (!isStoreSort) {
                    Collections.sort(lists, this)
                }
            }
            // Every shop row becomes type 0. With more than 100 locations, for example a
            // locationCount of 150, one empty type-1 row is appended, so the list is one longer
            // than the shops received. A locationCount of exactly 100 adds no row.
            lists.forEach { it.setType(0) }
            if (locationCount > 100) {
                lists.add(LocationListDataList().apply { setType(1) })
            }
        }.lists
    }

    /*
     * The paged lists below: the city or area id (or none), start index and count, then the shop,
     * in the order WebApiClient takes them.
     */
    suspend fun getShopLocationListByCity(cityId: Int, areaId: Int, headerType: Int): List<LocationListDataList> {
        // sellerId is passed last, after the city id, area id and header type.
        return WebApiClient.getLocationListByCity(cityId, areaId, headerType, sellerId)
                .datum.lists
    }

    suspend fun getShopLocationListByArea(cityId: Int, areaId: Int, headerType: Int): List<LocationListDataList> {
        return WebApiClient.getShopLocationListByArea(cityId, areaId, headerType, sellerId)
                .datum.lists
    }

    /**
     * Oversea lookups take no area id.
     */
    suspend fun getOverseaLocationList(cityId: Int, headerType: Int): List<LocationListDataList> {
        return WebApiClient.getOverseaLocationList(cityId, headerType, sellerId).datum.lists
    }
}
