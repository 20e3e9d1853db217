package app.resources

import cart.salepage.CartSalePageItem
import com.google.gson.JsonElement
import app.util.ListUtils

class TelreMexEmptyCheck(
    val cartStore: CartStore,
    val item: CartSalePageItem
) : (JsonElement) -> Boolean {
    // Drops the entries matching the item and reports whether the list is now empty
    override fun invoke(p1: JsonElement): Boolean {
        // The list is edited in place, so the caller's JSON tree loses the matching entries.
        val sps = p1.asJsonObject.getAsJsonArray("TelreMex")
        if (sps != null) {
            ListUtils.removeAll(sps, ItemMatcher(item))
        }
        return sps == null || sps.size() == 0
    }
}
