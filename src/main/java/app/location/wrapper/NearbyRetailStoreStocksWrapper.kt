/*
 * Stock quantity of a sale page at one location, with its distance.
 */
package app.location.wrapper

data class NearbyRetailStoreStocksWrapper(
    val salePageId: Int,
    val locationId: Int,
    val locationName: String,
    val distance: Int,
    val qty: Int
)
