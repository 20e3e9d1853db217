package promote.detail

import android.content.SharedPreferences
import api.client.SellingQtyListCoroutine
import api.client.WebApiClient
import api.ApiReturnCode
import app.config.AppConfig
import app.infomodule.item.PromoteSalePageItem
import app.settings.ShopLanguageSettings
import com.torlanix.data.model.promotion.v3.PromotionEngineDetail
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineMatchedCart
import com.torlanix.data.model.promotion.v3.PromotionEngineTelreMex
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.data.model.shoppingcart.v4.ModifyShoppingCartItemRequest
import com.torlanix.retrofit.unwrapBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import promote.tag.TagHistory
import shoppingcart.ShoppingCartApi
import trace.insertTraceSalePageItem

class PromoteDetailRepo {
    lateinit var promotionApi: TagHistory

    lateinit var sharedPreferences: SharedPreferences

    lateinit var cacheManager: ShopLanguageSettings

    /**
     * A placeholder item leads each group's sale pages.
     */
    var isShowPlaceholder = false

    /**
     * The tag ids whose prompts were shown; none when no history was given.
     */
    val purchaseHistoryPreference: TagHistory?
        get() = if (::promotionApi.isInitialized) promotionApi else null

    /**
     * The shopId parameter is passed straight through as the second argument of
     * insertTraceSalePage.
     */
    fun addNickNameSalePage(salePageId: String, shopId: String): Flow<String> =
        insertTraceSalePageItem(salePageId, shopId)

    suspend fun fetchPromoteTelreMex(
        promotionId: Int,
        categoryId: Int,
        offset: Int,
        limit: Int,
        tagId: String
    ): PromotionEngineTelreMex {
        val shopId = AppConfig.maxCount
        // Switches to IO so callers can invoke this from the main dispatcher.
        return withContext(Dispatchers.IO) {
            WebApiClient.webCdnService.getPromotionEngineTelreMex(shopId, promotionId, categoryId, offset, limit, tagId).unwrapBody()
        }
    }

    suspend fun fetchPromoteTelreMexByGroups(
        promotionId: Int,
        categoryId: Int,
        offset: Int,
        limit: Int,
        promoteDetail: List<PromotionEngineGroup>
    ) = hashMapOf<String, PromotionEngineTelreMex>().apply {
        // Groups are fetched one after another, and a repeated tagId keeps only the last page
        // list.
        promoteDetail.forEach { group ->
            put(
                group.tagId,
                fetchPromoteTelreMex(
                    promotionId, categoryId, offset, limit, group.tagId
                )
            )
        }
    }

    /**
     * The sale pages of the member's cart that count for the promotion.
     */
    suspend fun fetchMatchedCartTelreMex(shopId: Int, promotionId: Int, source: String): PromotionEngineMatchedCart =
        WebApiClient.webApiService.getMatchedCartSalePages(shopId, promotionId, source).unwrapBody()

    /**
     * Sets the cart quantity of the sale page's SKU.
     */
    suspend fun modifyCartItemQty(shopId: Int, salePageId: Long, skuId: Long, qty: Int) {
        ShoppingCartApi.getService().modifyShoppingCartItemQty(shopId, ModifyShoppingCartItemRequest(shopId, salePageId, skuId, qty))
    }

    /**
     * The quantities still on sale of the given SKUs.
     */
    suspend fun fetchSellingQtyContent(skuIds: List<Int>): List<SKUPropertySet> = SellingQtyListCoroutine(skuIds)

    suspend fun fetchPromotionEngineDetail(promotionCampaignId: Int): PromotionEngineDetail {
        val shopId = AppConfig.maxCount
        val userScopes = WebApiClient.isMatchedUserScopes(shopId, promotionCampaignId)
        // Only a successful scope check supplies the member card id
        val memberCardId = if (userScopes.returnCode == ApiReturnCode.API0001.name) {
            userScopes.data?.memberCardId ?: 0L
        } else {
            0L
        }
        // The scope check and detail request run on the caller's dispatcher, unlike
        // fetchPromoteTelreMex, which switches to IO.
        return WebApiClient.getPromotionEngineDetail(shopId, promotionCampaignId, AppConfig.DEFAULT_PAGE_SIZE, "AndroidApp", memberCardId)
    }

    suspend fun fetchSalePageV2Info(item: PromoteSalePageItem): SalePageV2Info {
        // Define the parameters for the request
        val shopId = AppConfig.maxCount
        val salePageId = item.salePage.salePageId.toString()
        val visitToken = AppConfig.DEFAULT_PAGE_SIZE
        val userAgent = "AndroidApp"
        // This request is always flagged as coming from a banner URL, with null for the last
        // argument.
        val isFromBannerUrl = true

        // Call the API
        return WebApiClient.webCdnService.getSalePageV2Info(
            shopId,
            salePageId,
            visitToken,
            userAgent,
            isFromBannerUrl,
            null
        ).unwrapBody()
    }
}
