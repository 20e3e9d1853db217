package app.salepage2

import android.content.Context

import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.graphql.api.salepagelistv2.Android_getSalePageInit_v2Query

import java.math.BigDecimal

import api.client.WebApiClient
import api.executeRequest
import api.fetchShoppingCartProductsQty

import app.prefs.RetailStorePrefs

import app.salepage.list.TelreMexParams

import data.gson.TimestampMillis

import category.CategoryCache

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext


import product.sale.ProductCardAttribute
import product.sale.SalePage2
import product.sale.TelreMex2

import app.promotion2.ShopCategoryPromotion

import layout.LayoutTemplateItem

import com.apollographql.apollo.api.Input

internal class PxTelreMexRepository(
    private val shopId: Int,
    private val context: Context,
) {

    suspend fun fetchShoppingCartQty(): List<ShoppingCartProductQtyWrapper> {
        // The network call runs on the Dispatchers.IO context, and a missing quantity list returns an empty
        // list rather than null.
        return withContext(Dispatchers.IO) {
            fetchShoppingCartProductsQty(shopId)
        }.data?.allQty?.map { ShoppingCartProductQtyWrapper(it.salePageId, it.qty) }
            ?: emptyList()
    }

    suspend fun getCategoryList(shopCategoryId: String): List<SalePageCategory> {
        val query = Android_getSalePageCategoryListQuery(
            shopId,
            Input(shopCategoryId, true),
            Input(RetailStorePrefs.getInstance(context).locationId3, true),
        )

        return withContext(Dispatchers.IO) {
            executeRequest(query)
        }?.data.let {
            // A missing category list becomes an empty list. Only two levels are built: every
            // child gets an empty childList, and a null entry becomes id 0 with an empty name.
            it?.shopCategoryList?.categoryList?.map {
                SalePageCategory(
                    id = it?.fragments?.salePageCategoryList?.id ?: 0,
                    name = it?.fragments?.salePageCategoryList?.name ?: "",
                    childList = it?.childList?.map {
                        SalePageCategory(
                            id = it?.fragments?.salePageCategoryList?.id ?: 0,
                            name = it?.fragments?.salePageCategoryList?.name ?: "",
                            childList = emptyList(),
                        )
                    } ?: emptyList(),
                )
            } ?: emptyList()
        }
    }

    suspend fun getIsCuratorable(shopCategoryId: Int): Boolean {
        // The shop's categories are fetched only while the cache is empty.
        val categoryList = CategoryCache.instance.let {
            // An empty cache triggers a blocking CDN fetch on every call until a non-null list
            // comes back, because a failed or empty body leaves the cache empty.
            if (it.categories.isEmpty()) {
                WebApiClient.webCdnService.getShopCategoryList(shopId).body()?.List?.let { list ->
                    it.categories = list
                }
            }
            it.categories
        }

        // Category id 0 is always non-curatorable. Any other id is curatorable unless the cached
        // category is marked as a parent, and an id missing from the cache counts as curatorable.
        return shopCategoryId.takeIf { it != 0 }
            ?.let {
                categoryList.firstOrNull { it.categoryId == shopCategoryId }?.isParent?.not() ?: true
            } ?: false
    }

    suspend fun getTelreMexInitial(skipIndex: Int, count: Int, params: TelreMexParams): TelreMexResult? {
        val query = Android_getSalePageInit_v2Query(
            shopId = shopId,
            shopCategoryId = params.shopCategoryId,
            orderType = Input(params.sort?.orderType ?: "", true),
            keyword = Input(params.keyword, true),
            startIndex = skipIndex,
            size = count,
            version = Input(params.shopCategoryId.toString(), true),
            urlPreview = Input(params.urlPreview, true),
            locationId3 = Input(params.locationId3, true),
        )

        val response = withContext(Dispatchers.IO) {
            executeRequest(query)
        }

        return response?.data?.let {
            // Both the layout template and the shop category are required.
            if (it.layoutTemplate == null ||
                it.shopCategory == null
            ) {
                // A response without a layout template or a shop category fails the whole initial
                // load, while a response with no data at all returns null instead of throwing.
                throw RuntimeException()
            }

            // When the category carries no card settings, both buttons are shown and images use a
            // 1:1 ratio, and a missing ratio alone also falls back to 1:1.
            val cardAttribute = it.shopCategory?.productCardAttribute.let { card ->
                if (it.shopCategory != null && card != null) {
                    ProductCardAttribute(
                        card.isFavButtonVisible,
                        card.isShoppingCartButtonVisible,
                        card.imgRatio ?: "1:1",
                    )
                } else {
                    ProductCardAttribute(
                        isFavButtonVisible = true,
                        isShoppingCartButtonVisible = true,
                        imgRatio = "1:1",
                    )
                }
            }
            val layoutTemplateList = it.layoutTemplate?.let { layoutTemplate ->
                layoutTemplate.filterNotNull().map {
                    val data = it.fragments.layoutTemplateData
                    LayoutTemplateItem(data)
                }.map { LayoutTemplateData(it) }
            } ?: emptyList()

            val promotionList =
                it.shopCategory?.let { category: Android_getSalePageInit_v2Query.ShopCategory ->
                    category.promotionList?.let { promotionData ->
                        promotionData.filterNotNull().map { list -> ShopCategoryPromotion(list.fragments.promotion) }
                    } ?: emptyList()
                } ?: emptyList()

            // A null sale page list is passed through as null, while promotions and templates fall
            // back to empty lists.
            val telreMex = it.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { list -> TelreMex2(list) }

            TelreMexResult(
                promotions = promotionList,
                layoutTemplateList = layoutTemplateList,
                telreMexResponse = telreMex,
                productCardAttribute = cardAttribute,
            )
        }
    }

    suspend fun getTelreMexPaging(skipIndex: Int, count: Int, params: TelreMexParams): List<SalePage2> {
        return withContext(Dispatchers.IO) {
            executeRequest(
                Android_getSalePagePagingQuery(
                shopId = shopId,
                shopCategoryId = params.shopCategoryId,
                orderType = Input(params.sort?.orderType ?: "", true),
                keyword = Input(params.keyword, true),
                startIndex = skipIndex,
                size = count,
                urlPreview = Input(params.urlPreview, true),
                locationId3 = Input(params.locationId3, true),
            )
            )
        }?.data.let {
            // Only the mapped sale pages are returned. The other list fields built here are
            // dropped, and a missing response gives an empty list, the same as an empty page.
            it?.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { listResponse ->
                TelreMex2(
                    dataSource = listResponse.dataSource,
                    listModeDef = listResponse.listModeDef,
                    telreMex = listResponse.telreMex?.map { salePageWrapper ->
                        salePageWrapper?.let { salePageWrapper ->
                            val salePage = salePageWrapper.fragments.salePage
                            // Missing fields become defaults: id 0, zero prices, not sold out, not
                            // coming soon, and a start time of 0 ms. Callers cannot tell these
                            // defaults apart from real values.
                            SalePage2(
                                salePageId = salePage.salePageId?.toInt() ?: 0,
                                title = salePage.title,
                                price = salePage.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                                isDynamicPic = salePage.isDynamicPic ?: false,
                                dynamicPicUrl = salePage.dynamicPicUrl,
                                picList = salePage.picList?.filterNotNull()
                                    ?: emptyList(),
                                picUrl = salePage.picUrl,
                                suggestPrice = salePage.suggestPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                                isSoldOut = salePage.isSoldOut ?: false,
                                isComingSoon = salePage.isComingSoon ?: false,
                                sellingStartDateTime = salePage.sellingStartDateTime
                                    ?: TimestampMillis(0),
                                soldOutActionType = salePage.soldOutActionType ?: "",
                                sellingQty = salePage.sellingQty,
                            )
                        }
                    }?.mapNotNull { it } ?: emptyList(),
                    statusDef = listResponse.statusDef,
                    orderByDef = listResponse.orderByDef,
                    totalSize = listResponse.totalSize,
                    shopCategoryId = listResponse.shopCategoryId,
                    shopCategoryName = listResponse.shopCategoryName,
                )
            }?.telreMex ?: emptyList()
        }
    }
}
