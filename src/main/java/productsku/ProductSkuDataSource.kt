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

    /**
     * Whether the picture of a SKU is found by the values of its property names ("c:red;s:M" gives
     * "red/M").
     */
    var splitPropertyNames: Boolean = false
    var regularOrderInfo: SkuRegularOrderSetting? = null

    /**
     * Supplies the event type of the current SKU action; swap it to change what getSkuActionType
     * reports.
     */
    var skuActionProvider: AddShoppingCartMode = TrackingBase()

    /**
     * Falls back to AddToCart when the provider reports no event type.
     */
    val skuActionType: AddToCartSource
        get() = skuActionProvider.getEventType() ?: AddToCartSource.AddToCart

    /**
     * The page the SKU picker is shown for, as its page view reports it.
     */
    val pageInfo = PageInfo()

    /**
     * Starts as EMPTY; ProductSkuRepo replaces it wholesale through copy when quantities update.
     */
    var skuViewInfo = SkuViewInfo.EMPTY

    var isPropertyNameEnabled: Boolean = false

    var subscribedSkuIds: List<String> = emptyList()

    var promotionSalePages: MutableList<PromotionEngineCalculateSalePage> = mutableListOf()

    /**
     * Names the page by the action source's analytics label, and titles it with the sale page.
     */
    inner class PageInfo {
        fun getPageName(context: Context): String = skuActionType.getAddToCartTypeForFA(context)

        fun getPageTitle(context: Context): String = skuViewInfo.title
    }
}
