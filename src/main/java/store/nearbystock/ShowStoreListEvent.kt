/*
 * Carries the store stock list that its observer loads into a new adapter.
 */
package store.nearbystock

import app.location.wrapper.NearbyRetailStoreStocksWrapper

data class ShowStoreListEvent(val list:List<NearbyRetailStoreStocksWrapper>) {
    override fun toString(): String = "ShowList(list=$list)"
}
