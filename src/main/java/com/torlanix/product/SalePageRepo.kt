/*
 * Loads a sale page through several GraphQL queries and turns the responses into the app's own
 * models, filling defaults wherever a field is missing. fetchSalePage runs the info, extra and
 * realtime queries one after another and merges them into one SalePageDataHolder. Those three
 * queries, and the back-in-stock query, pass checkErrors a handler that throws whatever
 * toSalePageException builds. The board and nununi queries used by fetchProductDetail pass no-op
 * handlers instead. toSalePageException maps a server error code to a two-digit suffix, and
 * buildErrorMessage formats that suffix into the final message.
 */
package com.torlanix.product

import salepage.bff.model.SalePageAdditionalInfo
import salepage.bff.model.SalePageHotList
import bff.SalePageMainInfo
import salepage.bff.model.SalePageRealTimeData2
import salepage.bff.model.SalePageRelatedCategoryData
import app.brand.RelatedBrandInfo
import com.torlanix.category.SalePageOrderType
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.Data
import com.torlanix.data.model.salepagev2info.RegularSalePageChecker
import com.torlanix.data.model.salepagev2info.SalePageV2Info
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.NununiSalePage
import com.torlanix.graphql.api.type.PageType
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.PromotionSourcePageType
import com.torlanix.graphql.api.type.SalePageSourceType
import com.torlanix.graphql.api.type.WorkFilterInput
import com.torlanix.graphql.api.type.WorkFilterType
import com.torlanix.product.data.SalePageReview
import com.torlanix.product.data.SalePageReviewPreview
import common.checkErrors
import app.config.AppConfig
import app.errorcode.ErrorCode as ErrorCodeFormatter
import api.client.executeRequest as executeQuery
import api.client.executeQuery as executeRealtimeQuery
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Input

internal class SalePageRepo : ProductDataSource {

    /**
     * The constant names are compared as strings with the "code" custom attribute of a GraphQL
     * error, so renaming a constant changes which server codes it matches.
     */
    enum class ErrorCode {
        SALEPAGE_MAIN_INFO_ERROR,
        SALEPAGE_SUB_INFO_ERROR,
        SALEPAGE_MAIN_NOT_ON_SALE,
        FETCH_API_ERROR,
        CACHE_ERROR,
    }

    /**
     * Only errors[0] is read, so an empty list throws IndexOutOfBoundsException. The repo
     * argument, not this, formats the message. For example, code "FETCH_API_ERROR" with a message
     * containing "timeout" becomes buildErrorMessage("03").
     */
    fun toSalePageException(
        repo: SalePageRepo,
        errors: List<Error>
    ): Exception {
        // The as? cast turns a missing or non-string code into null, which skips the when and
        // produces an exception whose message is the bare "99".
        val errorCode = errors[0].customAttributes["code"] as? String
        return errorCode?.let {
            when (errorCode) {
                ErrorCode.SALEPAGE_MAIN_INFO_ERROR.name -> {
                    Exception(repo.buildErrorMessage("01"))
                }

                ErrorCode.SALEPAGE_SUB_INFO_ERROR.name -> {
                    Exception(repo.buildErrorMessage("02"))
                }

                ErrorCode.SALEPAGE_MAIN_NOT_ON_SALE.name -> {
                    Exception(repo.buildErrorMessage("05"))
                }

                ErrorCode.FETCH_API_ERROR.name -> {
                    // The match is case-sensitive, so a message containing only "Timeout" takes
                    // the "04" branch.
                    if (errors[0].message.contains("timeout")) {
                        Exception(repo.buildErrorMessage("03"))
                    } else {
                        Exception(repo.buildErrorMessage("04"))
                    }
                }

                ErrorCode.CACHE_ERROR.name -> {
                    Exception(repo.buildErrorMessage("98"))
                }

                else -> {
                    Exception(repo.buildErrorMessage("99"))
                }
            }
        } ?: Exception("99")
    }

    /**
     * The queries run one after another in this coroutine. An exception thrown from one query's
     * error handler ends the call before the later queries run.
     */
    override suspend fun fetchSalePage(shopId: Int, salePageId: String): SalePageDataHolder {
        val resSalePageInfo = querySalePageInfo(shopId, salePageId)
        val resSalePageExtra = querySalePageExtra(shopId, salePageId)
        val resSalePageRealTime = querySalePageRealtimeInfo(shopId, salePageId)

        val productMainInfo = resSalePageInfo.salePage?.mainInfo
        val extraMainInfo = resSalePageExtra.salePage?.mainInfo
        val salePageInfoApi = SalePageV2Info().apply {
            // Main info is built only when both the info and extra responses carry mainInfo. If
            // either one is missing, Data holds null.
            data = if (productMainInfo != null && extraMainInfo != null) {
                Data(SalePageMainInfo(productMainInfo, extraMainInfo))
            } else {
                Data(null)
            }
        }
        val salePageAdditionalInfo = SalePageAdditionalInfo(resSalePageExtra.salePage?.subInfo)
        val salePageBestSellerRank =
            SalePageHotList(resSalePageExtra.salePage?.hotList)
        // Null templates are dropped, and a missing list becomes empty.
        val layoutTemplates =
            resSalePageExtra.salePage?.layoutTemplate?.filterNotNull() ?: listOf()
        // Titles keep the order of the templates, and templates without a title are skipped.
        val layoutTemplateTitles = ArrayList<String>().apply {
            layoutTemplates.forEach {
                it.title?.let { title ->
                    add(title)
                }
            }
        }

        // A missing realtime block gives an empty SalePageRealTimeData instead of null.
        val resSalePageRealTimeInfo =
            resSalePageRealTime.salePage?.realTimeData?.let {
                SalePageRealTimeData(SalePageRealTimeData2(it))
            } ?: SalePageRealTimeData()
        // Only the first non-null sellingQty entry counts. For example, [null, {stockQty=3},
        // {stockQty=7}] gives 3, and an empty or missing list gives 0.
        val realStockQty: Int =
            resSalePageRealTime.salePage?.sellingQty?.filterNotNull()?.let {
                it.firstOrNull()?.stockQty ?: 0
            } ?: 0

        val resSalePageReview = resSalePageExtra.salePage?.salePageReviewPreview
        // A null isEnable counts as false. Null review entries are not dropped: each one becomes a
        // review with empty strings and zeros.
        val responseSalePageReviews = SalePageReviewPreview(
            resSalePageReview?.isEnable == true,
            resSalePageReview?.averageStarLevel ?: 0.0,
            resSalePageReview?.totalReviewQty ?: 0,
            resSalePageReview?.reviews?.map {
                SalePageReview(
                    it?.userName.orEmpty(),
                    it?.dateTime?.getMillis() ?: 0L,
                    it?.starLevel?.toInt() ?: 0,
                    it?.skuName.orEmpty(),
                    it?.content.orEmpty()
                )
            } ?: listOf()
        )

        // The regular-order setting is read only when the checker accepts the major list of the
        // merged main info. Otherwise it stays null.
        val salePageRegularOrder = if (RegularSalePageChecker.isRegularOrderSalePage(salePageInfoApi.data.majorList)) {
            SalePageRegularOrder.from(resSalePageExtra.salePage?.regularSalePageSetting)
        } else {
            null
        }

        // The result is null when the extra response has no related category.
        val salePageRelatedCategory = resSalePageExtra.salePage?.salePageRelatedCategory?.let { relatedCategory ->
            val majorShopCategory =
                relatedCategory.majorShopCategory?.run {
                    val id = categoryId
                    val name = categoryName
                    if (id != null && name != null) {
                        RelatedCategory(id, name)
                    } else {
                        null
                    }
                }
            // Mirror categories missing an id or a name are dropped, and a missing list becomes
            // empty.
            val mirrorShopCategoryList =
                relatedCategory.mirrorShopCategoryList?.mapNotNull {
                    val id = it?.categoryId
                    val name = it?.categoryName
                    if (id != null && name != null) {
                        RelatedCategory(id, name)
                    } else {
                        null
                    }
                }.orEmpty()

            SalePageRelatedCategoryData(
                relatedCategory.salePageId,
                majorShopCategory,
                mirrorShopCategoryList
            )
        }

        // A brand tag is kept only when both name and tagKey are non-empty. The orEmpty calls
        // inside only satisfy nullability.
        val products = resSalePageExtra.salePage?.salePageRelatedProductBrand?.productBrandTags
            ?.mapNotNull {
                if (it?.name.isNullOrEmpty() || it?.tagKey.isNullOrEmpty()) {
                    null
                } else {
                    RelatedBrandInfo(it?.tagKey.orEmpty(), it?.name.orEmpty())
                }
            }.orEmpty()

        // The arguments are positional, so their order must match the SalePageDataHolder
        // constructor.
        return SalePageDataHolder(
            salePageInfoApi,
            salePageAdditionalInfo,
            salePageBestSellerRank,
            layoutTemplateTitles,
            resSalePageRealTimeInfo,
            realStockQty,
            responseSalePageReviews,
            salePageRegularOrder,
            salePageRelatedCategory,
            products
        )
    }

    /**
     * This call uses the realtime executor and sends both the app's configured shop id and the
     * given shopId. A missing backInStock, subscribedSku or skuList gives an empty list.
     */
    override suspend fun fetchBackInStockSkus(
        shopId: String,
        salePageId: String
    ): List<Android_getBackInStockQuery.SkuList> {
        val errorHandler = BackInStockErrorHandler(this)
        return executeRealtimeQuery(
            Android_getBackInStockQuery(
                AppConfig.ShopSettings.getShopId(),
                shopId,
                salePageId
            )
        ).let {
            checkErrors(it, errorHandler)
        }.backInStock?.subscribedSku?.skuList ?: emptyList()
    }

    /**
     * Each flag gates one optional query. A skipped module yields empty lists, so the caller
     * always gets both fields.
     */
    override suspend fun fetchProductDetail(
        shopId: Int,
        salePageId: String,
        hasIxroRix: Boolean,
        hasNununi: Boolean
    ): SalePageThirdPartyInfo {
        val cmsIxroRixItems = if (hasIxroRix) {
            querySalePageBoardModule(shopId, salePageId)
        } else {
            listOf()
        }

        val nununiData = if (!hasNununi) {
            SalePageNununiData(listOf(), listOf())
        } else {
            querySalePageAwooModule(shopId, salePageId)
        }

        return SalePageThirdPartyInfo(
            cmsIxroRixItems,
            nununiData
        )
    }

    /**
     * Only the code varies here. Host, the "001" segment and page are fixed for every sale page
     * error.
     */
    fun buildErrorMessage(code: String) =
        ErrorCodeFormatter.buildErrorCode(
            ErrorCodeFormatter.ErrorHost.BFF,
            "001",
            code,
            ErrorCodeFormatter.ErrorPage.SalePage
        )

    /**
     * Errors go to a no-op handler. A missing nununiInfo is replaced by one with empty tags and an
     * empty product list, never null.
     */
    private suspend fun querySalePageAwooModule(shopId: Int, salePageId: String): SalePageNununiData {
        return executeQuery(
            Android_nununiDataQuery(
                shopId,
                NununiInput(
                    PageType.SALEPAGETYPE,
                    Input.fromNullable(NununiSalePage(Input.fromNullable(salePageId)))
                ),
                true
            )
        ).let {
            // errors are ignored here
            checkErrors(it) { _, _ -> }
        }.nununiInfo
            ?.let { SalePageNununiData(it) }
            ?: SalePageNununiData(
                Android_nununiDataQuery.NununiInfo(
                    tags = listOf(),
                    productInfo = Android_nununiDataQuery.ProductInfo(
                        productList = listOf()
                    )
                )
            )
    }

    /**
     * Works are filtered by this salePageId, and only the first board's works are mapped. Any
     * missing level yields an empty list.
     */
    private suspend fun querySalePageBoardModule(
        shopId: Int,
        salePageId: String
    ): List<CmsIxroRixItem> {
        return executeQuery(
            Android_getIxroRixListQuery(
                shopId = shopId,
                sort = Input.fromNullable(PagingInput(Input.absent(), 0)),
                paging = Input.fromNullable(PagingInput(Input.fromNullable(15), 0)),
                filters = Input.fromNullable(
                    listOf(
                        WorkFilterInput(
                            "salePageId",
                            listOf(salePageId),
                            WorkFilterType.SINGLE
                        )
                    )
                )
            )
        ).let {
            // errors are ignored here
            checkErrors(it) { _, _ -> }
        }.boardModule?.boardContent?.boards?.firstOrNull()
            ?.workContent
            ?.works?.map {
                CmsIxroRixItem(it)
            } ?: listOf()
    }

    /**
     * Errors here throw through SalePageExtraErrorHandler, and the rest of the arguments are fixed
     * apart from the ids.
     */
    private suspend fun querySalePageExtra(
        shopId: Int,
        salePageId: String
    ): Android_salePage_extraQuery.Data {
        val errorHandler = SalePageExtraErrorHandler(this)
        return executeQuery(
            Android_salePage_extraQuery(
                shopId = shopId,
                salePageId = salePageId,
                source = SalePageSourceType.ANDROIDAPP,
                orderBy = Input.fromNullable(SalePageOrderType.c.getOrderType()),
                layoutCode = "MobileHome",
                templateCode = "SpItemAd",
                targetType = Input.fromNullable("ShopCategory"),
                supportVersion = AppConfig.DEFAULT_PAGE_SIZE,
                sourcePage = Input.fromNullable(PromotionSourcePageType.SALEPAGE)
            )
        ).let {
            checkErrors(it, errorHandler)
        }
    }

    /**
     * Errors throw through SalePageInfoErrorHandler, and the Data is returned as is for
     * fetchSalePage to merge.
     */
    private suspend fun querySalePageInfo(
        shopId: Int,
        salePageId: String
    ): Android_salePageQuery.Data {
        val errorHandler = SalePageInfoErrorHandler(this)
        return executeQuery(
            Android_salePageQuery(
                shopId = shopId,
                salePageId = salePageId,
                sourceType = SalePageSourceType.ANDROIDAPP
            )
        ).let {
            checkErrors(it, errorHandler)
        }
    }

    /**
     * Unlike the info and extra queries, this one goes through the realtime executor. Its errors
     * throw through RealtimeInfoErrorHandler.
     */
    private suspend fun querySalePageRealtimeInfo(
        shopId: Int,
        salePageId: String
    ): Android_salePage_realtime_infoQuery.Data {
        val errorHandler = RealtimeInfoErrorHandler(this)
        return executeRealtimeQuery(
            Android_salePage_realtime_infoQuery(
                shopId = shopId,
                salePageId = salePageId,
                sourceType = SalePageSourceType.ANDROIDAPP
            )
        ).let {
            checkErrors(it, errorHandler)
        }
    }
}
