/*
 * Matches a cart JSON entry by SKU id alone, comparing the ids as Long.
 */
package app.resources

import cart.salepage.CartSalePageItem
import com.google.gson.JsonElement

class SkuMatcher(val item: CartSalePageItem):(JsonElement) -> Boolean{
    override fun invoke(p: JsonElement): Boolean {
        // Fails if SaleProductSKUId is absent.
        val sku = p.asJsonObject.get("SaleProductSKUId").asLong
        return sku == item.saleProductSkuId.toLong()
    }
}
