/*
 * Keeps cart JSON in private shared preferences and edits quantities in a parsed cart tree.
 * setDefaultData stores the default data string, and defaultData2 parses it again on every read,
 * so each read returns a new object.
 */
package app.resources

import android.content.Context
import android.content.SharedPreferences
import app.resource2.AppContext
import cart.salepage.CartActions
import cart.salepage.CartSalePageItem
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class CartStore {
    var source : CartActions.LoadStep = CartActions.LoadStep.FromJson
    var preferences: SharedPreferences
    init {
        preferences = AppContext.getInstance().providerApplication.getSharedPreferences("com.torlanix.shoppingcart", Context.MODE_PRIVATE)
    }
    /**
     * Fails if rootObj has no Data member or that member is not an object.
     */
    fun getData(rootObj: JsonObject): JsonObject {
        return rootObj.get("Data").asJsonObject
    }

    val defaultData2: JsonObject
        get() = JsonParser().parse(preferences.getString("com.torlanix.shoppingcart.default.data", null)).asJsonObject

    fun setDefaultData(defaultData: String) {
        // commit writes at once instead of in the background.
        preferences.edit().putString("com.torlanix.shoppingcart.default.data", defaultData).commit()
    }

    /**
     * A null sps changes nothing. The loop does not stop at the first match, so every matching
     * entry gets the new Qty.
     */
    fun updateQuantity(sps:JsonArray?, item: CartSalePageItem ) {
        if(sps != null) {
            for (p in sps) {
                val salePageId: Int
                val saleProductSkuId: Int
                val salePageGroupSeq: Int
                val pointsPayId:Int
                val sp = p.asJsonObject
                salePageId = sp.get("SalePageId").asInt
                saleProductSkuId = sp.get("SaleProductSKUId").asInt
                salePageGroupSeq = sp.get("SalePageGroupSeq").asInt

                // A JSON null PointsPayPair counts as id 0, so it matches items whose pointsPayId2
                // is 0.
                pointsPayId = if(sp.get("PointsPayPair").isJsonNull) 0 else sp
                    .get("PointsPayPair").asJsonObject.get("PointsPayId").asInt

                if(salePageId == item.salePageId &&
                    saleProductSkuId == item.saleProductSkuId
                    && salePageGroupSeq == item.salePageGroupSeq
                    && pointsPayId == item.pointsPayId2){
                    sp.addProperty("Qty", item.qty)
                }
            }
        }
    }

}
