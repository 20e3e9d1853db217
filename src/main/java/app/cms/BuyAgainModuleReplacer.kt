/*
 * Replaces a buy-again CMS module with one filled with the user's latest purchased products. It
 * returns null when the user is not logged in, when the attributes are missing or of another type,
 * or when the repository returns no products. Otherwise it copies the incoming attributes into the
 * new module.
 */
package app.cms

import app.helpers.AuthHelper
import com.torlanix.cms.CmsRepoV2
import com.torlanix.data.model.cms.CmsModuleEnum

class BuyAgainModuleReplacer(private val repo: CmsRepoV2) : CmsSalePageLoader {
    override suspend fun fetchSalePageInfo(module: cms.CmsModuleItem<*, *>): cms.CmsModuleItem<*, *>? {
        if (!AuthHelper.isLoggedIn()) {
            return null
        }
        val attributes = module.attributes ?: return null
        if (attributes !is app.product.response.BuyAgainProductAttributesResponse) {
            return null
        }
        // A missing display count defaults to 15, and the request never goes below 15. For
        // example, a count of 8 requests 15 products and later keeps the first 8, while a count of
        // 20 requests 20.
        val listDisplayCount = attributes.productListInfo?.listDisplayCount ?: 15
        val requestCount = if (listDisplayCount < 15) 15 else listDisplayCount
        val buyAgainProducts = repo.getLatestPurchasedProducts(requestCount)
        if (buyAgainProducts.isEmpty()) {
            return null
        }
        val resultAttributes = app.product.response.BuyAgainProductAttributesResponse(
            isFirstView = attributes.isFirstView,
            title = attributes.title,
            spaceInfo = attributes.spaceInfo,
            productListInfo = app.product.response.BuyAgainProductAttributesResponse.ProductListInfo(listDisplayCount = listDisplayCount)
        )
        // The rebuilt module has a null module key, and its product list info carries only the
        // display count.
        return cms.CmsModuleItem(
            CmsModuleEnum.BuyAgainProductA,
            null,
            resultAttributes,
            buyAgainProducts.take(listDisplayCount)
        )
    }
}
