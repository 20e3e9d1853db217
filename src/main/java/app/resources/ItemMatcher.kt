/*
 * A predicate that tells whether a cart JSON entry describes the same line as the given item. It
 * compares the sale page, SKU, group sequence and points pay id, and all four must be equal.
 */
package app.resources

import cart.salepage.CartSalePageItem
import com.google.gson.JsonElement

class ItemMatcher(val item: CartSalePageItem): (JsonElement) -> Boolean{
    override fun invoke(p: JsonElement): Boolean {
        val salePageId: Int
        val saleProductSkuId: Int
        val salePageGroupSeq: Int
        val pointsPayId: Int
        val sp = p.asJsonObject
        salePageId = sp.get("SalePageId").asInt
        saleProductSkuId = sp.get("SaleProductSKUId").asInt
        salePageGroupSeq = sp.get("SalePageGroupSeq").asInt

        // A JSON null PointsPayPair is read as id 0.
        pointsPayId = if (sp.get("PointsPayPair").isJsonNull) 0 else sp
            .get("PointsPayPair").asJsonObject.get("PointsPayId").asInt

        return salePageId == item.salePageId &&
                saleProductSkuId == item.saleProductSkuId &&
                salePageGroupSeq == item.salePageGroupSeq &&
                pointsPayId == item.pointsPayId2
    }
}
