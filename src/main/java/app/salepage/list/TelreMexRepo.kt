package app.salepage.list

import api.client.BffClientHolder
import app.apollo.toDeferred
import app.apollo.toFlow
import com.torlanix.graphql.api.fragment.ProductTag
import app.config.AppConfig
import app.errorcode.ErrorCode
import app.promotion2.ShopCategoryPromotion
import app.response.mapWithErrorHandler
import app.util.toDordarenResponseFlowable
import category.CategoryDisplay
import category.CategoryNavBarState
import com.torlanix.base.retrofit.DisplayCodeException
import com.torlanix.base.data.productfilter.SelectedItemTag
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
import com.apollographql.apollo.api.Input
import data.gson.TimestampMillis
import com.torlanix.category.SalePageOrderType
import search2.FilterOption
import search2.PayAndShippingType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.withContext
import app.layout.data.LayoutTemplateItem
import product.sale.CategoryMode
import product.sale.ProductCardAttribute
import product.sale.SalePage2
import product.sale.TelreMex2
import producttag.ProductTagGroups
import producttag.TagGroup
import producttag.TagKey
import java.math.BigDecimal

class TelreMexRepo {

    /**
     * Lazily created PriceParser, built on first use and then shared by loadMoreTelreMex and
     * initQuery to turn the filter's minPrice and maxPrice into query arguments.
     */
    private val getProductTags: Lazy<PriceParser> = lazy { PriceParser() }
    /**
     * Tag groups cached by loadMoreProductTags; only meaningful once tagsLoaded is true.
     */
    internal var tags = listOf<TagGroup>()
    /**
     * Once true, loadMoreProductTags returns tags without a network call whatever shopId,
     * categoryId or param it is given, until something resets this flag.
     */
    internal var tagsLoaded = false

    fun loadMoreTelreMex(
        shopId: Int,
        categoryId: Int,
        skip: Int,
        param: TelreMexParams
    ): Flow<List<SalePage2>> {

        // Same filter arguments as initQuery, but tag groups are never expanded here (tagShowMore
        // is false) and skip comes from the caller for the next page.
        val query = Android_getSalePagePagingQuery(
            shopId,
            categoryId,
            Input.fromNullable(param.sort?.getOrderType()),
            Input.fromNullable(param.isCuratorable),
            skip,
            40,
            Input.fromNullable(param.locationId),
            Input.fromNullable(param.filter.shippingType.toList()),
            Input.fromNullable(param.serviceType),
            tagFilters = Input.fromNullable(param.filter.selectedTags.toTagFilters()),
            tagShowMore = Input.fromNullable(false),
            maxPrice = Input.fromNullable(getProductTags.value.parse(param.filter.maxPrice)),
            minPrice = Input.fromNullable(getProductTags.value.parse(param.filter.minPrice)),
            payType = Input.fromNullable(param.filter.payType.toList())
        )
        // The flag is read on every call, so changing the config switches clients for later
        // requests without rebuilding the repository.
        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            // flowOn moves the Apollo query upstream onto the IO dispatcher, and buffer lets it
            // keep producing while the collector is still mapping.
            BffClientHolder.bffPersistedQueryCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        // Only two server error codes, read from the first error's "code" attribute, are turned
        // into DisplayCodeException with distinct display codes; any other error code falls
        // through the handler lambda without a throw.
        return flow.toDordarenResponseFlowable()
            .mapWithErrorHandler { error, _ ->
                val errorCode = error.firstOrNull()?.customAttributes?.get("code") as String?

                if (errorCode == TelreMexErrorCode.SHOP_CATEGORY_TELREMEX_NOT_DATA.name) {
                    val code = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.BFF, "201", "01", ErrorCode.ErrorPage.TelreMex)
                    throw DisplayCodeException(code)
                } else if (errorCode == TelreMexErrorCode.SHOP_CATEGORY_TELREMEX_ERROR.name) {
                    val code = ErrorCode.buildErrorCode(ErrorCode.ErrorHost.BFF, "201", "02", ErrorCode.ErrorPage.TelreMex)
                    throw DisplayCodeException(code)
                }
            }.map { queryResult ->
                val data = queryResult?.shopCategory
                // A missing shopCategory or product list yields an empty list rather than an
                // error.
                data?.telreMex?.fragments?.telreMexResponse?.telreMex
                    ?.map { salePage ->
                        salePage ?: return@map null

                        // Missing fields get fixed defaults: id 0, zero prices, false flags,
                        // timestamp 0 and an empty sold-out action type.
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
                            isComingSoon = salePage2.isComingSoon ?: false,
                            sellingStartDateTime = salePage2.sellingStartDateTime ?: TimestampMillis(0L),
                            soldOutActionType = salePage2.soldOutActionType ?: "",
                            sellingQty = salePage2.sellingQty
                        )
                    }?.filterNotNull().orEmpty()
            }
    }

    /**
     * Fetches the first page of a category along with everything the page needs to lay itself out,
     * using the shared init query with tag groups not expanded.
     */
    fun initTelreMexData(
        shopId: Int,
        categoryId: Int,
        skip: Int,
        param: TelreMexParams
    ): Flow<TelreMexResult> {

        val query = initQuery(shopId, categoryId, skip, param, false)
        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        } else {
            BffClientHolder.bffCdnClient.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }

        // Error handling matches loadMoreTelreMex: the same two server codes become
        // DisplayCodeException.
        return flow.toDordarenResponseFlowable()
            .mapWithErrorHandler { error, _ ->
                val errorCode = error.firstOrNull()?.customAttributes?.get("code") as String?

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
                    // A response without layout templates or shopCategory is treated as a failure
                    // and ends the flow with an exception.
                    throw RuntimeException()
                }

                // The null check above already guarantees shopCategory, so the safe calls below
                // only guard its nested fields.
                val productCardAttributeData = queryResult.shopCategory?.productCardAttribute
                val productCardAttribute = if (productCardAttributeData != null) {
                    ProductCardAttribute(
                        isFavButtonVisible = productCardAttributeData.isFavButtonVisible,
                        isShoppingCartButtonVisible = productCardAttributeData.isShoppingCartButtonVisible,
                        imgRatio = productCardAttributeData.imgRatio ?: "1:1"
                    )
                } else {
                    // Without card settings from the server, both buttons are shown and images use
                    // a 1:1 ratio.
                    ProductCardAttribute(
                        isFavButtonVisible = true,
                        isShoppingCartButtonVisible = true,
                        imgRatio = "1:1"
                    )
                }

                // Null template entries are dropped, and each remaining one is wrapped first as
                // LayoutTemplateItem and then as LayoutTemplateData.
                val layoutTemplateData = queryResult.layoutTemplate?.filterNotNull()?.map { templateItem ->
                    LayoutTemplateItem(templateItem.fragments.layoutTemplateData)
                }?.map { template ->
                    LayoutTemplateData(template)
                } ?: emptyList()

                // telreMexInfo stays null when the response has no product section.
                val telreMex = queryResult.shopCategory?.telreMex?.fragments?.telreMexResponse?.let {
                    TelreMex2(it)
                }
                // With no price range, both bounds become 0, so callers see a 0 to 0 range.
                val priceRangeData = queryResult.shopCategory?.telreMex?.fragments?.telreMexResponse?.priceRange

                val tags = queryResult.shopCategory?.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag

                // Only the collapsed tag groups come back here; loadMoreProductTags fetches the
                // expanded set.
                val tagEntity = ProductTagGroups(
                    areMoreGroups = tags?.isGroupShowMore ?: false,
                    groups = tags?.groups?.map { it.toTagGroup() } ?: emptyList()
                )

                // Advanced filtering defaults to enabled when category metadata or its filter
                // block is missing.
                val showShopCategory = queryResult.shopCategory?.categoryMetaData?.categoryFilter?.isEnableShopAttribute ?: true

                TelreMexResult(
                    layoutTemplates = layoutTemplateData,
                    telreMexInfo = telreMex,
                    productCardAttribute = productCardAttribute,
                    productTagGroups = tagEntity,
                    priceLowerBound = BigDecimal.valueOf(priceRangeData?.min ?: 0.0),
                    priceUpperBound = BigDecimal.valueOf(priceRangeData?.max ?: 0.0),
                    isAdvancedFilterEnable = showShopCategory
                )
            }
    }

    /**
     * Builds the category navigation bar state (breadcrumbs, sub-category tags and search
     * visibility) from one query.
     */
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

        return flow.toDordarenResponseFlowable()
            .mapWithErrorHandler()
            .map { queryResult ->
                val shouldShowBreadcrumb = queryResult?.shopCategory?.categoryMetaData?.categoryModules?.firstOrNull {
                    it?.moduleType == CategoryMode.CategoryBreadcrumbs.value
                }?.isShowOnMobile ?: false
                // This and the row count below read the same first CategoryTags module, so both
                // come from one module; with none present, tag mode is off and the row count is 0.
                val isCustomCategoryTagMode = queryResult?.shopCategory?.categoryMetaData?.categoryModules?.firstOrNull {
                    it?.moduleType == CategoryMode.CategoryTags.value
                }?.isShowOnMobile ?: false
                val categoryTagRowNum = queryResult?.shopCategory?.categoryMetaData?.categoryModules?.firstOrNull {
                    it?.moduleType == CategoryMode.CategoryTags.value
                }?.displayRowNumber ?: 0

                val breadcrumbs = queryResult?.shopCategory?.breadcrumbs?.mapNotNull {
                    // Entries whose id is null are dropped, so a list of three crumbs where one
                    // lacks an id yields two CategoryDisplay items.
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
                // Search is shown only when the category reports isCuratorable as true.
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

    /**
     * Loads the available pay and shipping filter options for a shop.
     */
    fun fetchPayShippingType(shopId: Int): Flow<PayAndShippingType> {
        val query = Android_searchFiltersQuery(shopId, "")

        // Unlike the other fetches, this goes through the non-CDN clients.
        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryClient
        } else {
            BffClientHolder.bffClient
        }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()

        return flow.toDordarenResponseFlowable()
            .mapWithErrorHandler()
            .map { queryResult ->
                val payTypes = queryResult?.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse?.payTypes?.map {
                    FilterOption(it.typeDef, it.typeDesc)
                } ?: emptyList()
                val shippingTypes = queryResult?.search?.payTypeAndShippingType?.fragments?.payTypeAndShippingTypeListResponse?.shippingTypes?.map {
                    FilterOption(it.typeDef, it.typeDesc)
                } ?: emptyList()
                PayAndShippingType(payTypes, shippingTypes)
            }.catch {
                emit(PayAndShippingType(emptyList(), emptyList()))
            }
    }

    /**
     * Loads the promotions attached to one promotion category of a shop.
     */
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

        return flow.toDordarenResponseFlowable()
            .mapWithErrorHandler()
            .map { queryResult ->
                queryResult?.shopCategory?.promotionList?.filterNotNull()?.map {
                    // debug text; it is built but not written anywhere
                    "bff/queryPromotionByCategoryId: $it"
                    ShopCategoryPromotion(it.fragments.promotion)
                } ?: emptyList()
            }
    }

    /**
     * Loads tag entries for a category page, sending the category id as a string with
     * PageType.CATEGORYTYPE.
     */
    fun fetchAwooTagList(shopId: Int, categoryId: Int): Flow<List<Android_nununiDataQuery.Tag>> {
        val query = Android_nununiDataQuery(
            shopId,
            NununiInput(
                pageType = PageType.CATEGORYTYPE,
                category = Input.fromNullable(
                    NununiCategory(
                        categoryId = Input.fromNullable(categoryId.toString())
                    )
                )
            ),
            false
        )

        val flow = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient
        } else {
            BffClientHolder.bffCdnClient
        }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()

        return flow.toDordarenResponseFlowable()
            .mapWithErrorHandler()
            .map {
                // Null tags are removed and a missing tag list becomes empty.
                it?.nununiInfo?.tags?.filterNotNull() ?: emptyList()
            }
    }

    /**
     * Returns every tag group with all of its tags, fetched once and cached in tags and
     * tagsLoaded.
     */
    suspend fun loadMoreProductTags(shopId: Int, categoryId: Int, param: TelreMexParams): List<TagGroup> {
        if (tagsLoaded) return tags

        // skip 0 with tagShowMore true asks the init query for the fully expanded tag groups.
        val query = initQuery(shopId, categoryId, 0, param, true)
        val queryResult = withContext(Dispatchers.IO) {
            // Always uses the plain bffClient, regardless of the persisted-query flag, and
            // suspends until the single response arrives.
            BffClientHolder.bffClient.query(query).toDeferred().await()
        }
        // fails only when there is neither data nor any error to report
        if (queryResult.errors.isNullOrEmpty() && queryResult.data == null) {
            throw RuntimeException()
        }

        // When errors are present but data is null, this returns an empty list without setting
        // tagsLoaded, so the next call queries again.
        val data = queryResult.data ?: return emptyList()

        // The flag is set before the groups are mapped, so even an empty group list is cached as
        // loaded.
        tagsLoaded = true
        val tagEntity = data.shopCategory?.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag?.groups?.map {
            it.toTagGroup()
        } ?: emptyList()

        tags = tagEntity

        return tags
    }

    /**
     * The first page of a category with its layout templates, card settings, price range and tag
     * groups; tagShowMore asks for every tag group with all of its tags.
     */
    private fun initQuery(shopId: Int, categoryId: Int, skip: Int, param: TelreMexParams, tagShowMore: Boolean) =
        Android_getSalePageInitQuery(
            shopId,
            categoryId,
            Input.fromNullable(param.sort?.getOrderType()),
            Input.fromNullable(param.isCuratorable),
            skip,
            40,
            Input.fromNullable(categoryId.toString()),
            Input.fromNullable(param.locationId),
            Input.fromNullable(param.filter.shippingType.toList()),
            Input.fromNullable(param.serviceType),
            tagFilters = Input.fromNullable(param.filter.selectedTags.toTagFilters()),
            tagShowMore = Input.fromNullable(tagShowMore),
            maxPrice = Input.fromNullable(getProductTags.value.parse(param.filter.maxPrice)),
            minPrice = Input.fromNullable(getProductTags.value.parse(param.filter.minPrice)),
            payType = Input.fromNullable(param.filter.payType.toList())
        )

    /**
     * Turns each selected tag into a group id and tag id pair for the query; an empty selection
     * gives an empty filter list.
     */
    private fun List<SelectedItemTag>.toTagFilters(): List<ItemTagFilter?> =
        map { ItemTagFilter(Input.fromNullable(it.groupId), Input.fromNullable(it.tagId)) }

    /**
     * Null group names, ids and key fields become empty strings, and a null isKeyShowMore is read
     * as false.
     */
    private fun ProductTag.Group.toTagGroup() =
        TagGroup(
            groupDisplayName = groupDisplayName.orEmpty(),
            groupId = groupId.orEmpty(),
            areMoreTags = isKeyShowMore ?: false,
            tags = keys.map { key ->
                TagKey(
                    displayName = key.keyDisplayName.orEmpty(),
                    tagId = key.keyId.orEmpty()
                )
            }
        )
}
