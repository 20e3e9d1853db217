/*
 * Loads a brand's sale page list, its tag groups, its page setting and the shop's search filters
 * from the BFF GraphQL API. The three list methods share one private query builder and differ only
 * in the skip offset and whether full tag lists are asked for. Each call runs its query flow on
 * the IO dispatcher, maps the response through the shared error handler and suspends until the
 * first value, which it turns into plain models.
 */
package brand.salepage

import api.client.BffClientHolder
import app.apollo.toFlow
import app.config.AppConfig
import app.response.mapWithErrorHandler
import app.salepage.list.PriceParser
import app.salepage.list.TelreMexParams
import brand.BrandPageSettingWrapper
import brand.BrandPromotionData
import category.filter.TelreMexFilterInfo
import com.torlanix.category.SalePageOrderType
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import app.util.toDordarenResponseFlowable
import com.apollographql.apollo.api.Input
import com.torlanix.base.data.productfilter.SelectedItemTag
import com.torlanix.graphql.api.fragment.ProductTag
import com.torlanix.graphql.api.productBrand.Android_getBrandTelreMexQuery
import com.torlanix.graphql.api.productBrand.Android_getProductBrandSettingQuery
import com.torlanix.graphql.api.type.ItemTagFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import product.sale.ProductCardAttribute
import product.sale.SalePage2
import product.sale.TelreMex2
import producttag.ProductTagGroups
import producttag.TagGroup
import producttag.TagKey
import search.SearchFiltersMapper
import search2.FilterData
import java.math.BigDecimal

/**
 * A brand's sale pages from the BFF: the brand is one of the request's selected tags, the shop
 * category is the request's shopCategoryId.
 */
class BrandTelreMexRepo {

    /**
     * Created by CreateRepoLambda on the first query, which parses the filter's minimum and
     * maximum price text with it.
     */
    private val priceParser: PriceParser by lazy(CreateRepoLambda)

    /**
     * Fetches the first page (skip 0) with short tag lists. When the response carries no sale page
     * data, products are empty, the tag groups are empty with areMoreGroups false, and both price
     * bounds fall back to 0.0, so a missing range gives 0.0 to 0.0.
     */
    suspend fun initTelreMexData(request: TelreMexParams): BrandTelreMexResult {
        // first() suspends until the flow emits and keeps only that value; a flow that completes
        // without emitting makes it throw NoSuchElementException.
        return query(request, 0, false).map { data ->
            val response = data?.shopCategory?.telreMex?.fragments?.telreMexResponse
            val telreMex = response?.let { TelreMex2(it) }
            val tags = response?.tags?.fragments?.productTag
            BrandTelreMexResult(
                telreMexResponse = telreMex,
                products = telreMex?.telreMex.orEmpty(),
                minPrice = BigDecimal.valueOf(response?.priceRange?.min ?: 0.0),
                maxPrice = BigDecimal.valueOf(response?.priceRange?.max ?: 0.0),
                productTagsGroups = ProductTagGroups(
                    areMoreGroups = tags?.isGroupShowMore ?: false,
                    groups = tags?.groups?.map { it.toTagGroup() } ?: emptyList()
                )
            )
        }.first()
    }

    /**
     * The next page, starting after the [skip] sale pages already shown.
     */
    suspend fun loadMoreTelreMex(skip: Int, request: TelreMexParams): List<SalePage2> {
        // Page size is fixed at 40 in query, so with skip 40 this returns sale pages 41 to 80; a
        // missing response gives an empty list.
        return query(request, skip, false).map { data ->
            data?.shopCategory?.telreMex?.fragments?.telreMexResponse
                ?.let { TelreMex2(it).telreMex }.orEmpty()
        }.first()
    }

    /**
     * Every tag group of the brand's sale pages with all of its tags. [brandId] is not sent: the
     * brand is one of the request's selected tags.
     */
    suspend fun loadMoreProductTags(brandId: Int, request: TelreMexParams): List<TagGroup> {
        // Same request as the first page but with tagShowMore set; the sale pages in the response
        // are ignored and only the tag groups are kept.
        return query(request, 0, true).map { data ->
            data?.shopCategory?.telreMex?.fragments?.telreMexResponse?.tags?.fragments?.productTag
                ?.groups?.map { it.toTagGroup() } ?: emptyList()
        }.first()
    }

    /**
     * The brand page's setting: its name, logo and banner, default sort, promotion banners, card
     * settings and whether the advanced filter is on.
     */
    suspend fun fetchBrandPageSetting(brandId: String): BrandPageSettingWrapper {
        // This query and the list query go through the CDN clients; the persisted-query variant is
        // picked only when the app config enables it.
        val query = Android_getProductBrandSettingQuery(AppConfig.shopId, brandId)
        return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryCdnClient
        } else {
            BffClientHolder.bffCdnClient
        }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
            .toDordarenResponseFlowable()
            .mapWithErrorHandler()
            .map { data ->
                val page = data?.productBrandPage
                // Unset fields fall back to defaults: empty name, logo and banner, favourite and
                // cart buttons visible, image ratio 1:1 and advanced filter off.
                BrandPageSettingWrapper(
                    brandDisplayName = page?.name.orEmpty(),
                    brandLogo = page?.logoImageUrl.orEmpty(),
                    brandImage = page?.bannerImageUrl.orEmpty(),
                    defaultSort = SalePageOrderType.getByOrderType(page?.defaultSortMode) as SalePageOrderType?,
                    promotionList = page?.adList?.filterNotNull()?.map {
                        // Null ads are dropped; a missing image url becomes an empty string while
                        // alt text and target url pass through unchanged.
                        BrandPromotionData(it.imageUrl.orEmpty(), it.imageAlt, it.targetUrl)
                    } ?: emptyList(),
                    productCardAttribute = ProductCardAttribute(
                        isFavButtonVisible = page?.isFavoriteVisible ?: true,
                        isShoppingCartButtonVisible = page?.isAddToCartVisible ?: true,
                        imgRatio = page?.cardEdgeScale ?: "1:1"
                    ),
                    isAdvanceFilterEnable = page?.isEnableShopAttribute ?: false
                )
            }.first()
    }

    /**
     * The shop's categories with the payment and shipping types the filter offers; [filterInfo]
     * and [categoryId] are not sent, the search filters cover the whole shop.
     */
    suspend fun fetchQueryFilters(filterInfo: TelreMexFilterInfo, categoryId: Int): FilterData {
        // Unlike the other queries, this one goes through the non-CDN BFF clients.
        val query = Android_searchFiltersQuery(AppConfig.shopId, "")
        return if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryClient
        } else {
            BffClientHolder.bffClient
        }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
            .toDordarenResponseFlowable()
            .mapWithErrorHandler()
            .map { SearchFiltersMapper.apply(it as Any) as FilterData }
            .first()
    }

    /**
     * Builds the shared sale page query: nullable request fields are wrapped with
     * Input.fromNullable, shipping and pay types are copied into lists, and both price bounds go
     * through priceParser before sending.
     */
    private fun query(request: TelreMexParams, skip: Int, tagShowMore: Boolean) =
        Android_getBrandTelreMexQuery(
            AppConfig.shopId,
            request.shopCategoryId,
            Input.fromNullable(request.sort?.getOrderType()),
            Input.fromNullable(request.isCuratorable),
            skip,
            40,
            Input.fromNullable(request.locationId),
            Input.fromNullable(request.filter.shippingType.toList()),
            Input.fromNullable(request.serviceType),
            tagFilters = Input.fromNullable(request.filter.selectedTags.toTagFilters()),
            tagShowMore = Input.fromNullable(tagShowMore),
            maxPrice = Input.fromNullable(priceParser.parse(request.filter.maxPrice)),
            minPrice = Input.fromNullable(priceParser.parse(request.filter.minPrice)),
            payType = Input.fromNullable(request.filter.payType.toList())
        ).let { query ->
            if (AppConfig.isGraphQLPersistedQueryEnabled()) {
                BffClientHolder.bffPersistedQueryCdnClient
            } else {
                BffClientHolder.bffCdnClient
            }.query(query).toFlow().flowOn(Dispatchers.IO).buffer()
        }.toDordarenResponseFlowable().mapWithErrorHandler()

    /**
     * Each selected tag becomes one filter carrying its group id and tag id, so an empty selection
     * sends an empty list rather than leaving the field out.
     */
    private fun List<SelectedItemTag>.toTagFilters(): List<ItemTagFilter?> =
        map { ItemTagFilter(Input.fromNullable(it.groupId), Input.fromNullable(it.tagId)) }

    /**
     * Null display names and ids become empty strings and a missing show-more flag becomes false;
     * each key maps to one TagKey in the same order.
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
