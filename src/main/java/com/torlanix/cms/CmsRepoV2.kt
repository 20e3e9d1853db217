/*
 * Fetches CMS page content, catering reservation data and recently purchased products for one
 * shop, and runs each network call on the IO dispatcher. Both page queries follow the same path.
 * They build a GraphQL query from the shop id and the path string from pageTypeToPath, then unwrap
 * the response, using mapErrorCode to turn known CMS error codes into a DisplayCodeException. Next
 * they convert the fragments into module items, pass the center modules through
 * replaceCmsModuleList, and pack the result into DataWrapper. The replacers receive this
 * repository itself. getCateringReservation and getLatestPurchasedProducts fall back to empty
 * results on any failure, while the page queries and getReservationOrderList catch nothing.
 */
package com.torlanix.cms

import app.api.executeQuery
import app.api.getLatestPurchasedList
import app.cms.BuyAgainModuleReplacer
import app.cms.CateringReservationModuleReplacer
import app.config.AppConfig
import app.errorcode.ErrorCode
import app.errorcode.ErrorCode.ErrorHost
import app.errorcode.ErrorCode.ErrorPage
import app.graphql.unwrap
import api.ApiReturnCode
import cms.CmsModuleItem
import cms.toCmsModuleItem
import headerattributes.HeaderAttributesResponse
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.data.model.catering.CateringReservation
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.data.model.salepage.LatestPurchasedProductItem
import com.torlanix.graphql.api.catering.Android_getCmsCateringReservationQuery
import com.torlanix.graphql.api.catering.Android_reservationOrderListQuery
import com.torlanix.graphql.api.cms.GetCmsPageOnlyCenterQuery
import com.torlanix.graphql.api.cms.GetCmsPageWithHeaderQuery
import com.torlanix.graphql.api.type.DataArguments
import com.apollographql.apollo.api.Error as ApiError
import com.apollographql.apollo.api.Response as ApiResponse
import com.apollographql.apollo.api.Input
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CmsRepoV2(private val shopId: Int) {

    /**
     * Any Throwable, whether from the query or from unwrap, yields a reservation built from two
     * empty lists instead of an exception.
     */
    suspend fun getCateringReservation(): CateringReservation {
        return try {
            val response = withContext(Dispatchers.IO) {
                Android_getCmsCateringReservationQuery(shopId).executeQuery()
            }
            val data = response.unwrap()
            CateringReservation.from(data.catering?.reservation)
        } catch (ex: Throwable) {
            CateringReservation(
                emptyList(),
                emptyList()
            )
        }
    }

    /**
     * Requests AppConfig.getMaxCount() items for the given page. Only return code API0001 yields
     * data, and a null data list in that case still becomes an empty list.
     */
    suspend fun getLatestPurchasedProducts(pageIndex: Int): List<LatestPurchasedProductItem> {
        return try {
            val resultData = withContext(Dispatchers.IO) {
                getLatestPurchasedList(AppConfig.getMaxCount(), pageIndex)
            }
            if (ApiReturnCode.from(resultData.returnCode) == ApiReturnCode.API0001) {
                resultData.data ?: emptyList()
            } else {
                emptyList()
            }

        } catch (ex: Throwable) {
            emptyList()
        }
    }

    fun mapErrorCode(errResult: List<ApiError>): DisplayCodeException? {
        // Reads only the first error; an empty list throws IndexOutOfBoundsException, and a
        // non-String "code" value maps to null.
        val type = (errResult[0].customAttributes["extensions"] as Map<*, *>?)?.get("code") as? String
        // Only the two CmsErrorCode names map to a BFF error code for the CMS page, both under
        // "202", with sub-codes "01" and "02". Any other code, or a missing one, returns null.
        return when(type){
            CmsErrorCode.CMS_NO_THEME_CONFIG.name -> {
                DisplayCodeException(ErrorCode.buildErrorCode(ErrorHost.BFF, "202", "01", ErrorPage.CmsPage))
            }
            CmsErrorCode.CMS_THEME_ERROR.name -> {
                DisplayCodeException(ErrorCode.buildErrorCode(ErrorHost.BFF, "202", "02", ErrorPage.CmsPage))
            }
            else -> null
        }
    }

    /**
     * Unlike the other fetches, this returns the raw response without unwrapping it or catching
     * errors.
     */
    suspend fun getReservationOrderList(): ApiResponse<Android_reservationOrderListQuery.Data> {
        return withContext(Dispatchers.IO) {
            Android_reservationOrderListQuery(AppConfig.getMaxCount()).executeQuery()
        }
    }

    /**
     * Loads only the center section of a page. The caller-supplied limit is passed straight
     * through, and the page size in dataArgs comes from AppConfig.DEFAULT_PAGE_SIZE.
     */
    suspend fun queryOnlyCenter(
        limit: Int,
        cmsPageType: CmsPageType,
        pathName: String?,
        offset: Int?
    ): DataWrapper {
        val response = withContext(Dispatchers.IO) {
            GetCmsPageOnlyCenterQuery(
                shopId = shopId,
                pageType = pageTypeToPath(cmsPageType),
                pathName = Input.optional(pathName),
                limit = limit,
                offset = Input.optional(offset),
                dataArgs = Input.optional(DataArguments("AndroidApp", Input.optional(AppConfig.DEFAULT_PAGE_SIZE)))
            ).executeQuery()
        }
        // The lambda throws a DisplayCodeException only when the first GraphQL error carries a
        // known CMS code. Any other error is left to unwrap.
        val data = response.unwrap { errors, _ ->
            mapErrorCode(errors)?.let { throw it }
        }
        // Null entries, entries without a cmsModule fragment, and fragments that convert to null
        // are dropped. A missing cmsTheme or center gives an empty list.
        val modules = data.cmsTheme?.center?.data?.mapNotNull {
            it?.fragments?.cmsModule?.toCmsModuleItem()
        }.orEmpty()

        // nextIndex falls back to -1 when the paging fragment has no next value.
        return DataWrapper(
            moduleResponses = replaceCmsModuleList(modules),
            imageRoutePath = data.cmsTheme?.imageRoutePath,
            nextIndex = data.cmsTheme?.center?.paging?.fragments?.paging?.next?:-1,
            pageTitle = data.cmsTheme?.pageMetaData?.pageContent?.pageTitle,
            pageDesc = data.cmsTheme?.pageMetaData?.pageContent?.pageDesc,
        )
    }


    /**
     * Works like queryOnlyCenter but also fetches the header section, and sends no limit argument.
     */
    suspend fun queryWithHeader(
        cmsPageType: CmsPageType,
        pathName: String?,
        offset: Int?
    ): DataWrapper {
        val response = withContext(Dispatchers.IO) {
            GetCmsPageWithHeaderQuery(
                shopId = shopId,
                pageType = pageTypeToPath(cmsPageType),
                pathName = Input.optional(pathName),
                offset = Input.optional(offset),
                dataArgs = Input.optional(DataArguments("AndroidApp", Input.optional(AppConfig.DEFAULT_PAGE_SIZE)))
            ).executeQuery()
        }
        val data = response.unwrap { errors, _ ->
            mapErrorCode(errors)?.let { throw it }
        }

        val headerList = data.cmsTheme?.header?.data?.mapNotNull {
            it?.fragments?.cmsModule?.toCmsModuleItem()
        }.orEmpty()

        val centerList = data.cmsTheme?.center?.data?.mapNotNull {
            it?.fragments?.cmsModule?.toCmsModuleItem()
        }.orEmpty()

        // The top message comes only from the first header module, and only when its attributes
        // are a HeaderAttributesResponse. For example, a header list of [banner, header] gives
        // null.
        val topMessageData = if (headerList.isNotEmpty() &&
            headerList.first().attributes is HeaderAttributesResponse
        ) {
            TopMessageData.from((headerList.first().attributes as HeaderAttributesResponse).topMessage)
        } else null

        // Header modules go first and bypass replaceCmsModuleList. For example, header [H] and
        // center [BuyAgainProductA, X], with a replacer that returns null, give [H, X].
        return DataWrapper(
            moduleResponses = headerList + replaceCmsModuleList(centerList),
            imageRoutePath = data.cmsTheme?.imageRoutePath,
            nextIndex = data.cmsTheme?.center?.paging?.fragments?.paging?.next?:-1,
            pageTitle = data.cmsTheme?.pageMetaData?.pageContent?.pageTitle,
            pageDesc = data.cmsTheme?.pageMetaData?.pageContent?.pageDesc,
            topMessageData = topMessageData
        )
    }

    /**
     * nextIndex is -1 when there is no next page. queryOnlyCenter never sets topMessageData, so it
     * stays null there.
     */
    data class DataWrapper(
        val moduleResponses: List<CmsModuleItem<*, *>>,
        val imageRoutePath: String?,
        val nextIndex: Int,

        val pageTitle: String? = null,
        val pageDesc: String? = null,

        val topMessageData: TopMessageData? = null,
    )

    // Modules with a replacer are swapped for its result and dropped when it returns null
    suspend fun replaceCmsModuleList(list: List<CmsModuleItem<*, *>>): List<CmsModuleItem<*, *>> {
        val resultList = mutableListOf<CmsModuleItem<*, *>>()
        list.forEach {
           // A new replacer is created for each matching module, and each one gets this
           // repository.
           val module : CmsModuleItem<*, *>? = when (it.type) {
                CmsModuleEnum.BuyAgainProductA -> BuyAgainModuleReplacer(this).fetchSalePageInfo(it)
                CmsModuleEnum.CateringReservation -> CateringReservationModuleReplacer(this).fetchSalePageInfo(it)
                else -> it
            }
            module?.let {
                resultList.add(it)
            }
        }
        return resultList
    }

    /**
     * Gives the pageType string sent by both page queries. The when is exhaustive, so adding a
     * CmsPageType requires a new branch here.
     */
    fun pageTypeToPath(cmsPageType: CmsPageType): String {
        return when (cmsPageType) {
            CmsPageType.MainPage -> "index"
            CmsPageType.HiddenPage -> "hidden"
            CmsPageType.CustomPage -> "custom"
        }
    }

    /**
     * The constant names are compared against the "code" extension string in mapErrorCode, so
     * renaming a constant changes which errors match.
     */
    enum class CmsErrorCode {
        CMS_NO_THEME_CONFIG,
        CMS_THEME_ERROR
    }
}
