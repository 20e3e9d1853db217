/*
 * Wraps the shop-scoped GraphQL and web API calls behind a sale page listing and turns their
 * generated result types into app models. Each GraphQL call and the cart quantity call run on
 * Dispatchers.IO. Missing response parts mostly fall back to empty lists, zero ids or default
 * values; getTelreMexInitial is the exception, since it throws when required sections are absent.
 * getTelreMexInitial loads promotions, layout templates, card settings and the first page in one
 * query, while getTelreMexPaging fetches later pages with the same sort, curator flag, location
 * and service type.
 */
package app.salepage2

import android.content.Context

import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.graphql.api.salepagelistv2.Android_getSalePageInit_v2Query

import java.math.BigDecimal

import api.client.WebApiClient
import api.client.ShoppingCartProductQtyCoroutine
import api.client.executeRequest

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

import app.layout.data.LayoutTemplateItem

import com.apollographql.apollo.api.Input

/**
 * shopId goes into every request; context is used here only to read RetailStorePrefs in
 * getCategoryList.
 */
class PxTelreMexRepository(
    private val shopId: Int,
    internal val context: Context,
) {

    suspend fun fetchShoppingCartQty(): List<ShoppingCartProductQtyWrapper> {
        // The network call runs on the Dispatchers.IO context, and a missing quantity list returns an empty
        // list rather than null.
        return withContext(Dispatchers.IO) {
            // Each quantity entry becomes a wrapper holding its sale page id and quantity.
            ShoppingCartProductQtyCoroutine(shopId)
        }?.data?.allQty?.map { ShoppingCartProductQtyWrapper(it.salePageId, it.qty) }
            ?: emptyList()
    }

    suspend fun getCategoryList(shopCategoryId: String): List<SalePageCategory> {
        // The stored locationId3 preference is sent as a string, and both optional filters are
        // wrapped with Input.fromNullable.
        val query = Android_getSalePageCategoryListQuery(
            shopId,
            Input.fromNullable(shopCategoryId),
            Input.fromNullable(RetailStorePrefs.getInstance(context).locationId3.toString()),
        )

        return withContext(Dispatchers.IO) {
            executeRequest(query)
        }?.data.let {
            // Builds at most two levels: top categories keep their children, but each child gets
            // an empty childList, so deeper levels are dropped. A null entry or fragment becomes a
            // category with id 0 and an empty name rather than being skipped.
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
            if (it.categories.isEmpty()) {
                // The cache is filled only when the body and its List are non-null, so an empty
                // response leaves it empty and the next call fetches again.
                WebApiClient.webCdnService.getShopCategoryList(shopId).body()?.List?.let { list ->
                    it.categories = list
                }
            }
            it.categories
        }

        // Cases: id 0 gives false; an id not in the cache gives true; a found category with
        // isParent true gives false, and with isParent false or null gives true. For example, id
        // 12 cached as a parent yields false.
        return shopCategoryId.takeIf { it != 0 }
            ?.let {
                categoryList.firstOrNull { it.categoryId == shopCategoryId }?.isParent?.not() ?: true
            } ?: false
    }

    suspend fun getTelreMexInitial(skipIndex: Int, count: Int, params: TelreMexParams): TelreMexResult? {
        // With no sort the order type is sent as an empty string, and the category id doubles as
        // the layout template target, converted to a string.
        val query = Android_getSalePageInit_v2Query(
            shopId = shopId,
            categoryId = params.shopCategoryId,
            telreMexOrderBy = Input.fromNullable(params.sort?.getOrderType() ?: ""),
            telreMexIsCuratorable = Input.fromNullable(params.isCuratorable),
            telreMexStartIndex = skipIndex,
            telreMexCount = count,
            templateTargetId = Input.fromNullable(params.shopCategoryId.toString()),
            locationId = Input.fromNullable(params.locationId),
            serviceType = Input.fromNullable(params.serviceType),
        )

        val response = withContext(Dispatchers.IO) {
            executeRequest(query)
        }

        return response?.data?.let {
            // Both the layout template and the shop category are required.
            if (it.layoutTemplate == null ||
                it.shopCategory == null
            ) {
                // Null data returns null from this method, while data lacking either section
                // throws instead.
                throw RuntimeException()
            }

            // With no card settings, both buttons are shown and the ratio is 1:1; with settings
            // but no ratio, only the ratio defaults to 1:1.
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
            // Null template entries are dropped before each fragment is wrapped first in
            // LayoutTemplateItem and then in LayoutTemplateData.
            val layoutTemplateList = it.layoutTemplate?.let { layoutTemplate ->
                layoutTemplate.filterNotNull().map {
                    val data = it.fragments.layoutTemplateData
                    LayoutTemplateItem(data)
                }.map { LayoutTemplateData(it) }
            } ?: emptyList()

            // Null promotion entries are dropped, and a missing list yields no promotions.
            val promotionList =
                it.shopCategory?.let { category: Android_getSalePageInit_v2Query.ShopCategory ->
                    category.promotionList?.let { promotionData ->
                        promotionData.filterNotNull().map { list -> ShopCategoryPromotion(list.fragments.promotion) }
                    } ?: emptyList()
                } ?: emptyList()

            // This stays null when the listing fragment is absent, so the returned result can
            // carry a null telreMexResponse.
            val telreMex = it.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { list -> TelreMex2(list) }

            TelreMexResult(
                promotions = promotionList,
                layoutTemplateList = layoutTemplateList,
                telreMexResponse = telreMex,
                productCardAttribute = cardAttribute,
            )
        }
    }

    /**
     * Takes the same filters as the initial query except the template target, and returns only the
     * products. An absent response and an empty page both produce an empty list.
     */
    suspend fun getTelreMexPaging(skipIndex: Int, count: Int, params: TelreMexParams): List<SalePage2> {
        return withContext(Dispatchers.IO) {
            executeRequest(
                Android_getSalePagePagingQuery(
                shopId = shopId,
                categoryId = params.shopCategoryId,
                telreMexOrderBy = Input.fromNullable(params.sort?.getOrderType() ?: ""),
                telreMexIsCuratorable = Input.fromNullable(params.isCuratorable),
                telreMexStartIndex = skipIndex,
                telreMexCount = count,
                locationId = Input.fromNullable(params.locationId),
                serviceType = Input.fromNullable(params.serviceType),
            )
            )
        }?.data.let {
            // The fragment is wrapped in TelreMex2 and only its telreMex list is returned.
            it?.shopCategory?.telreMex?.fragments?.telreMexResponse?.let { listResponse ->
                TelreMex2(listResponse)
            }?.telreMex ?: emptyList()
        }
    }
}
