/*
 * Carries the sale page id that is handed to the stock-click callback when the popup hides.
 */
package store.nearbystock

data class SwitchStoreFinishedEvent (val salePageId:Int) {
    override fun toString(): String = "SwitchStoreFinished(salePageId=$salePageId)"
}
