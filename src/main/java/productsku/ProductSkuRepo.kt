/*
 * Handles SKU page work against a shared ProductSkuDataSource: adding to cart, reading the action
 * type and order provider, and refreshing back-in-stock subscriptions and per-SKU quantities. The
 * two update methods write their results back into the data source, so callers read the new values
 * from it after the call.
 */
package productsku

import api.client.SellingQtyListCoroutine
import app.backinstock.BackInStockRepo
import app.config.AppConfig
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepage.RegularOrderProvider
import com.torlanix.data.model.shoppingcart.InsertItemOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shoppingcart.ShoppingCartApi

class ProductSkuRepo(val dataSource: ProductSkuDataSource) {

    suspend fun addItemToShoppingCart(qty: Int, selectedSkuProperty: SkuProperty, selectedPointsPayProp: PointsPayProperty?, insertItemOption: InsertItemOption?): ReturnCode? {
        // Points-pay is sent only when an option is chosen and its points are non-zero. For
        // example, an option with pairsPoints 0 sends an empty type and id 0.
        val (pointsType, pointsPayId) = if (selectedPointsPayProp != null && selectedPointsPayProp.pairsPoints != 0) {
            "PointsPay" to selectedPointsPayProp.pointsPayId
        } else {
            "" to 0
        }

        return ShoppingCartApi.addToCartCoroutine(AppConfig.getMaxCount(), dataSource.skuViewInfo.salePageId, selectedSkuProperty.skuId, qty, pointsType, pointsPayId, true, insertItemOption).body()

    }


    fun getSkuActionType(): AddToCartSource = dataSource.skuActionType

    fun isGameBallOrder(): Boolean {
        return dataSource.regularOrderInfo?.regularOrderProvider == RegularOrderProvider.GameBall
    }

    suspend fun updateBackInStockList() {
        val list = BackInStockRepo().getBackInStockSubscribedBySalePageId(dataSource.skuViewInfo.salePageId.toString())
        // Entries that are null or have a null id are dropped.
        dataSource.subscribedSkuIds = list.mapNotNull { it?.id }
    }

    suspend fun updateSellingQty() {
        val skuIdList = dataSource.skuViewInfo.skuPropertySetList.map { it.skuId.toInt() }
        // The quantity lookup runs on the Dispatchers.IO context rather than the caller's.
        val skuQtyList = withContext(Dispatchers.IO) { SellingQtyListCoroutine(skuIdList) }

        // Each SKU keeps its position. A SKU without a matching quantity entry is copied
        // unchanged, and if several entries match, the first one wins.
        val sellingQtyList = dataSource.skuViewInfo.skuPropertySetList.map { skuProperty ->
            skuQtyList.firstOrNull { it.SaleProductSKUId.toLong() == skuProperty.skuId }.let {
                if (it != null) skuProperty.copy(sellingQty = it.SellingQty, stockQty = it.StockQty)
                else skuProperty.copy()
            }
        }
        // Only the property list is replaced; the other view fields are kept.
        dataSource.skuViewInfo = dataSource.skuViewInfo.copy(skuPropertySetList = sellingQtyList)
    }
}
