/*
 * Pairs the loaded subscriptions, which may be null, with the subscribed count.
 */
package backinstock

internal data class BackInStockWrapper(
    val backInStockList: List<BackInStockInfo>?,
    val totalSubscribedCount: Int,
)
