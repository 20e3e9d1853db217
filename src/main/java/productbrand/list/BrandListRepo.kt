/*
 * Loads a shop's product brand list over GraphQL and reshapes it into titled groups of brand
 * display data. The query runs on the IO dispatcher, then the response is filtered so that only
 * groups with a key and at least one brand with a tag key remain.
 */
package productbrand.list

import app.config.AppConfig
import api.client.ApiRequestCall
import brand.list.BrandDisplayData
import brand.list.BrandListDataWrapper
import brand.list.IndexSortedBrandList
import com.torlanix.graphql.api.productBrand.Android_getProductBrandListQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrandListRepo(
    val shopId: Int = AppConfig.maxCount
) {

    suspend fun fetchBrandList(): BrandListDataWrapper {
        val result = withContext(Dispatchers.IO) {
            ApiRequestCall(Android_getProductBrandListQuery(shopId))
        }

        // A missing response, data or brand list yields an empty wrapper instead of an error.
        val productBrandList = (result?.data as Android_getProductBrandListQuery.Data?)?.productBrandList
            ?: return BrandListDataWrapper()

        val sortedList = productBrandList.sortedList?.mapNotNull { brands ->
            val brandKey = brands?.key ?: return@mapNotNull null
            val items = brands.value?.mapNotNull { brand ->
                val tagModel = brand?.fragments?.productBrandTag ?: return@mapNotNull null
                val key = tagModel.tagKey ?: return@mapNotNull null
                val name = tagModel.name ?: ""
                // Logo URLs are always served over https
                val logoUrl = tagModel.logoImageUrl?.let { url ->
                    if (url.startsWith("https://")) {
                        url
                    } else if (url.startsWith("http://")) {
                        url.replace("http://", "https://")
                    } else {
                        "https://$url"
                    }
                } ?: ""
                BrandDisplayData(name, logoUrl, key)
            } ?: listOf()
            // Groups whose brands were all filtered out are dropped, so no group title is kept
            // without brands.
            if (items.isEmpty()) {
                null
            } else {
                IndexSortedBrandList(title = brandKey, list = items)
            }
        } ?: listOf()
        return BrandListDataWrapper(sortedList)
    }
}
