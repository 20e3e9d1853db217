/*
 * Fetches retail stores from RetailStoreRepo using nullable coordinates and a nullable isOn flag.
 * It stores the result in a private field before returning it.
 */
package app.selectstore.pickuplist

import app.location.wrapper.RetailStoreRepo
import com.torlanix.px.selectstore.model.RetailStoreWrapper

internal class PickupListRepository(val repo: RetailStoreRepo = RetailStoreRepo() ) {

    private var pickupList : List<RetailStoreWrapper> = mutableListOf()

    suspend fun fetchRetailStorePickupList(
        latitude: Double?,
        longitude: Double?,
        isOn: Boolean?
    ):List<RetailStoreWrapper> {
        pickupList = repo.fetchRetailStoreList(latitude, longitude, isOn)

        return pickupList
    }

}
