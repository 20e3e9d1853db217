package app.salepage.list

import api.client.BffClientHolder
import app.apollo.toFlow
import app.config.AppConfig
import app.errorcode.ErrorCode
import app.promotion2.ShopCategoryPromotion
import app.response.mapWithErrorHandler
import app.util.ResponseUtils
import category.CategoryDisplay
import category.CategoryNavBarState
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.graphql.api.Android_nununiDataQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery
import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery
import com.torlanix.graphql.api.telreMex.Android_getShopCategoryPromotionQuery
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import com.torlanix.graphql.api.type.ItemTagFilter
import com.torlanix.graphql.api.type.NununiCategory
import com.torlanix.graphql.api.type.NununiInput
import com.torlanix.graphql.api.type.PageType
import data.gson.TimestampMillis
import search2.FilterOption
import search2.PayAndShippingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withContext
import layout.LayoutTemplateItem
import product.sale.CategoryMode
import product.sale.ProductCardAttribute
import product.sale.SalePage2
import product.sale.TelreMex2
import producttag.ProductTagGroups
import producttag.TagGroup
import producttag.TagKey
import java.math.BigDecimal

class TelreMexRepo {

    private val getProductTags: Lazy<PriceParser> = lazy { PriceParser() }
    private var tags = listOf<TagGroup>()
    private var tagsLoaded = false

    fun loadMoreTelreMex(
        shopId: Int,
        categoryId: Int,
        param: TelreMexParams
    ): Flow<List<SalePage2>> {

        val query = Android_getSalePagePagingQuery(
            shopId,
            param.page,
            param.orderType?.orderType.orEmpty().toOptionalInput(),
            param.isFilterEnabled.toOptionalInput(),
            categoryId,
            40,
            param.promotionId.toOptionalInput(),
            param.filter.brandIds.toList().toOptionalInput(),
            tag = param.filter.selectedTags.map { ItemTagFilter(it.groupId.toOptionalInput(), it.tagId.toOptionalInput()) }.toOptionalInput(),
            isShowMoreTag = false.toOptionalInput(),
            maxPrice = getProductTags.value.parsePrice(param.filter.maxPrice).toOptionalInput(),
            minPrice = getProductTags.value.parsePrice(param.filter.minPrice).toOptionalInput(),
            shopCategoryId = param.filter.shopCategoryIds.toList().toOptionalInput()
        )
        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return ResponseUtils.toDordarenResponseFlowable(flow)
            .mapWithErrorHandler { error, _ ->
                val errorCode = error?.firstOrNull()?.c?.get("code") as String?

                if (errorCode == TelreMexErrorCode.SHOP_CATEGORY_TELREMEX_NOT_DATA.name) {
                    // Both known error codes become displayable codes built from the same host,
                    // group "201" and page, differing only in the sub-code "01" for no data and
                    // "02" for a general error.
                    val code = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.BFF, "201", "01", ErrorCode.ErrorPage.TelreMex)
                    throw DisplayCodeException(code)
                } else if (errorCode == TelreMexErrorCode.SHOP_CATEGORY_TELREMEX_ERROR.name) {
                    val code = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.BFF, "201", "02", ErrorCode.ErrorPage.TelreMex)
                    throw DisplayCodeException(code)
                }
            }.map { queryResult ->
                val data = queryResult?.shopCategory
                data?.telreMex?.fragments?.telreMexResponse?.telreMex
                    ?.map { salePage ->
                        salePage ?: return@map null

                        val salePage2 = salePage.fragments.salePage
                        SalePage2(
                            salePageId = salePage2.salePageId ?: 0,
                            title = salePage2.title,
                            price = salePage2.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                            isDynamicPic = salePage2.isDynamicPic ?: false,
                            dynamicPicUrl = salePage2.dynamicPicUrl,
                            picList = salePage2.picList?.filterNotNull() ?: emptyList(),
                            picUrl = salePage2.picUrl,
                            suggestPrice = salePage2.suggestPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO,
                            isSoldOut = salePage2.isSoldOut ?: false,
                            isPreOrder = salePage2.isComingSoon ?: false,
                            sellingStartTime = salePage2.sellingStartDateTime ?: TimestampMillis(0L),
                            outOfStockActionType = salePage2.soldOutActionType ?: "",
                            sellingQty = salePage2.sellingQty
                        )
                    }?.filterNotNull().orEmpty()
            }
    }

    fun initTelreMexData(
        shopId: Int,
        categoryId: Int,
        param: TelreMexParams
    ): Flow<TelreMexResult> {

        val query = Android_getSalePageInitQuery(
            shopId,
            param.page,
            param.orderType?.orderType.orEmpty().toOptionalInput(),
            param.isFilterEnabled.toOptionalInput(),
            categoryId,
            40,
            param.page.toString().toOptionalInput(),
            param.promotionId.toOptionalInput(),
            param.filter.brandIds.toList().toOptionalInput(),
            shopCategoryId = param.filter.shopCategoryIds.toList().toOptionalInput(),
            tag = param.filter.selectedTags.map { ItemTagFilter(it.groupId.toOptionalInput(), it.tagId.toOptionalInput()) }.toOptionalInput(),
            isShowMoreTag = false.toOptionalInput(),
            maxPrice = getProductTags.value.parsePrice(param.filter.maxPrice).toOptionalInput(),
            minPrice = getProductTags.value.parsePrice(param.filter.minPrice).toOptionalInput()
        )
        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return ResponseUtils.toDordarenResponseFlowable(flow)
            .mapWithErrorHandler { error, _ ->
                val errorCode = error?.firstOrNull()?.c?.get("code") as String?

                if (errorCode == TelreMexErrorCode.SHOP_CATEGORY_TELREMEX_NOT_DATA.name) {
                    val code = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.BFF, "201", "01", ErrorCode.ErrorPage.TelreMex)
                    throw DisplayCodeException(code)
                } else if (errorCode == TelreMexErrorCode.SHOP_CATEGORY_TELREMEX_ERROR.name) {
                    val code = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.BFF, "201", "02", ErrorCode.ErrorPage.TelreMex)
                    throw DisplayCodeException(code)
                }
            }.map { queryResult ->
                if (queryResult?.layoutTemplate == null ||
                    queryResult.shopCategory == null
                ) {
                    // Layout template and shop category are both required here; missing either
                    // fails the flow with a bare RuntimeException, unlike the display-code errors
                    // above.
                    throw RuntimeException()
                }

                val productCardAttributeData = queryResult.shopCategory?.productCardAttribute
                val productCardAttribute = if (productCardAttributeData != null) {
                    ProductCardAttribute(
                        showFavButton = productCardAttributeData.isFavButtonVisible,
                        showShoppingCartButton = productCardAttributeData.isShoppingCartButtonVisible,
                        ratio = productCardAttributeData.imgRatio ?: "1:1"
                    )
                } else {
                    // Fallback when the response has no card attributes: both buttons shown and a
                    // square image ratio.
                    ProductCardAttribute(
                        showFavButton = true,
                        showShoppingCartButton = true,
                        ratio = "1:1"
                    )
                }

                val layoutTemplateData = queryResult.layoutTemplate?.filterNotNull()?.map { templateItem ->
                    LayoutTemplateItem(templateItem.fragments.layoutTemplateData)
                }?.map { template ->
                    LayoutTemplateData(template)
                } ?: emptyList()

                val telreMex = queryResult.shopCategory?.telreMex?.fragments?.telreMexResponse?.let {
                    TelreMex2(it)
                }
                val priceRangeData = queryResult.shopCategory?.telreMex?.fragments?.telreMexResponse?.priceRange

                val tags = queryResult.shopCategory?.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag

                val tagEntity = ProductTagGroups(
                    isGroupShowMore = tags?.isGroupShowMore ?: false,
                    groups = tags?.groups?.map { tag ->
                        TagGroup(
                            groupName = tag.groupDisplayName,
                            groupId = tag.groupId,
                            isKeyShowMore = tag.isKeyShowMore,
                            keys = tag.keys.map { key ->
                                TagKey(
                                    tagName = key.keyDisplayName,
                                    tagId = key.keyId
                                )
                            }
                        )
                    } ?: emptyList()
                )

                // Defaults to true when the category filter metadata is absent, so the
                // shop-category filter stays visible.
                val showShopCategory = queryResult.shopCategory?.categoryMetaData?.categoryFilter?.isEnableShopAttribute ?: true

                TelreMexResult(
                    layoutTemplate = layoutTemplateData,
                    telreMex = telreMex,
                    productCardAttribute = productCardAttribute,
                    tags = tagEntity,
                    minPrice = BigDecimal(priceRangeData?.min ?: 0.0),
                    maxPrice = BigDecimal(priceRangeData?.max ?: 0.0),
                    showShopCategory = showShopCategory
                )
            }
    }

    fun getCategoryList(
        shopId: Int,
        id: Int,
        isShopCategory: Boolean
    ): Flow<CategoryNavBarState> {
        val query = Android_getSalePageCategoryListWithCMSQuery(
            shopId,
            id = id,
            isShopCategory = isShopCategory
        )

        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return ResponseUtils.toDordarenResponseFlowable(flow)
            .mapWithErrorHandler()
            .map { queryResult ->
                val shouldShowBreadcrumb = queryResult?.shopCategory?.categoryMetaData?.categoryModules?.firstOrNull {
                    it?.moduleType == CategoryMode.CategoryBreadcrumbs.value
                }?.isShowOnMobile ?: false
                val isCustomCategoryTagMode = queryResult?.shopCategory?.categoryMetaData?.categoryModules?.firstOrNull {
                    it?.moduleType == CategoryMode.CategoryTags.value
                }?.isShowOnMobile ?: false
                val categoryTagRowNum = queryResult?.shopCategory?.categoryMetaData?.categoryModules?.firstOrNull {
                    it?.moduleType == CategoryMode.CategoryTags.value
                }?.displayRowNumber ?: 0

                // A breadcrumb or sub-category tag with a null entry or null id is dropped rather
                // than failing the whole list.
                val breadcrumbs = queryResult?.shopCategory?.breadcrumbs?.mapNotNull {
                    val categoryId = it?.categoryId?.toInt()
                    if (it != null && categoryId != null) {
                        CategoryDisplay(categoryId, it.categoryName)
                    } else {
                        null
                    }
                } ?: emptyList()
                val subCategoryTags = queryResult?.shopCategory?.subCategoryTags?.mapNotNull {
                    val categoryId = it?.categoryId?.toInt()
                    if (it != null && categoryId != null) {
                        CategoryDisplay(categoryId, it.categoryName)
                    } else {
                        null
                    }
                } ?: emptyList()
                // Search is shown only when the category is curatorable; absent data hides it.
                val showSearch = queryResult?.shopCategory?.isCuratorable ?: false

                CategoryNavBarState(
                    shouldShowBreadcrumb,
                    isCustomCategoryTagMode,
                    categoryTagRowNum,
                    breadcrumbs,
                    subCategoryTags,
                    showSearch
                )
            }
    }

    fun fetchPayShippingType(shopId: Int): Flow<PayAndShippingType> {
        // The keyword is empty because only the pay and shipping filter lists are read.
        val query = Android_searchFiltersQuery(shopId, "")

        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            // Uses the non-CDN clients, unlike the category and sale-page queries.
            BffClientHolder.bffPersistedQueryClient
        } else {
            BffClientHolder.bffClient
        }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()

        return ResponseUtils.toDordarenResponseFlowable(flow)
            .mapWithErrorHandler()
            .map { queryResult ->
                val payTypes = queryResult?.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse?.payTypes?.map {
                    FilterOption(code = it.typeDef, name = it.typeDesc)
                } ?: emptyList()
                val shippingTypes = queryResult?.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse?.shippingTypes?.map {
                    FilterOption(code = it.typeDef, name = it.typeDesc)
                } ?: emptyList()
                PayAndShippingType(payTypes, shippingTypes)
            }.catch {
                emit(PayAndShippingType(emptyList(), emptyList()))
            }
    }

    fun queryPromotionByCategoryId(
        shopId: Int,
        promotionCategoryId: Int
    ): Flow<List<ShopCategoryPromotion>> {
        val query = Android_getShopCategoryPromotionQuery(shopId, promotionCategoryId)

        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        return ResponseUtils.toDordarenResponseFlowable(flow)
            .mapWithErrorHandler()
            .map { queryResult ->
                queryResult.shopCategory?.promotionList?.filterNotNull()?.map {
                    // debug text; it is built but not written anywhere
                    "bff/queryPromotionByCategoryId: $it"
                    // Null promotions are filtered out first; a missing promotion list yields an
                    // empty result.
                    ShopCategoryPromotion(it.fragments.promotion)
                } ?: emptyList()
            }
    }

    fun fetchAwooTagList(shopId: Int, categoryId: Int): Flow<List<Android_nununiDataQuery.Tag>> {
        val query = Android_nununiDataQuery(
            shopId,
            NununiInput(
                pageType = PageType.CATEGORYTYPE,
                category = NununiCategory(
                    categoryId = categoryId.toString().toOptionalInput()
                ).toOptionalInput()
            ),
            false
        )

        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient
        } else {
            BffClientHolder.bffCdnClient
        }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()

        return ResponseUtils.toDordarenResponseFlowable(flow)
            .mapWithErrorHandler()
            .map {
                // Null tags are dropped and a missing tag list yields an empty list.
                it.nununiInfo?.tags?.filterNotNull() ?: emptyList()
            }
    }

    suspend fun loadMoreProductTags(shopId: Int, categoryId: Int, param: TelreMexParams): List<TagGroup> {
        // Tag groups are cached on this repo instance after the first call that gets data; later
        // calls return them whatever shopId, categoryId or filter they pass, so a new category
        // needs a new repo.
        if (tagsLoaded) return tags

        val query = Android_getSalePageInitQuery(
            shopId,
            param.page,
            param.orderType?.orderType.orEmpty().toOptionalInput(),
            param.isFilterEnabled.toOptionalInput(),
            categoryId,
            40,
            param.page.toString().toOptionalInput(),
            param.promotionId.toOptionalInput(),
            param.filter.brandIds.toList().toOptionalInput(),
            shopCategoryId = param.filter.shopCategoryIds.toList().toOptionalInput(),
            tag = param.filter.selectedTags.map { ItemTagFilter(it.groupId.toOptionalInput(), it.tagId.toOptionalInput()) }.toOptionalInput(),
            isShowMoreTag = true.toOptionalInput(),
            maxPrice = getProductTags.value.parsePrice(param.filter.maxPrice).toOptionalInput(),
            minPrice = getProductTags.value.parsePrice(param.filter.minPrice).toOptionalInput()
        )
        val queryResult = withContext(Dispatchers.IO) {
            // Uses the plain client, not the CDN one, and ignores the persisted-query setting that
            // the other calls check.
            BffClientHolder.bffClient.executeQuery(query)
        }
        // fails only when there is neither data nor any error to report
        if (queryResult?.c.isNullOrEmpty() && queryResult?.b == null) {
            throw RuntimeException()
        }

        val data = queryResult?.b ?: return emptyList()

        // Set before mapping, so a response whose tag path is null still counts as loaded and
        // caches an empty list.
        tagsLoaded = true
        val tagEntity = data.shopCategory?.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag?.groups?.map { tag ->
            TagGroup(
                groupName = tag.groupDisplayName,
                groupId = tag.groupId,
                isKeyShowMore = tag.isKeyShowMore,
                keys = tag.keys.map { key ->
                    TagKey(
                        tagName = key.keyDisplayName,
                        tagId = key.keyId
                    )
                }
            )
        } ?: emptyList()

        tags = tagEntity

        return tags
    }
}
