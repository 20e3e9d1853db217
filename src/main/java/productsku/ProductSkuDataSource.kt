package productsku

import android.content.Context
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import tracking.AddShoppingCartMode
import tracking.TrackingBase

/**
 * Data source for the SKU(Stock-Keeping Unit) page.
 */
class ProductSkuDataSource(private val context: Context) {

    var isPointsPayEnabled: Boolean = false
    var regularOrderInfo: SkuRegularOrderSetting? = null

    /**
     * Supplies the event type of the current SKU action; swap it to change what getSkuActionType
     * reports.
     */
    var skuActionProvider: AddShoppingCartMode = TrackingBase()

    /**
     * Falls back to AddToCart when the provider reports no event type.
     */
    fun getSkuActionType(): AddToCartSource = skuActionProvider.getEventType() ?: AddToCartSource.AddToCart

    /**
     * Starts as EMPTY; ProductSkuRepo replaces it wholesale through copy when quantities update.
     */
    var skuProductInfo = SkuViewInfo.EMPTY

    var isPairsEnabled: Boolean = false

    var skuGroupNames: List<String> = emptyList()

    var promotionSalePages: MutableList<PromotionEngineCalculateSalePage> = mutableListOf()
}
