/*
 * Converts a keyword-search GraphQL response into a SearchProductResultWrapper holding product
 * cards, paging, price range, provider and tag groups. Each product entry goes through
 * converterToCardModelEntity, which replaces nulls with defaults and always turns the favourite
 * and cart buttons on. Missing sections of the response become empty lists, zeros or empty strings
 * instead of errors.
 */
package search

import app.download.parseRatio
import app.paging.PagingOutput
import app.productcard.ProductCardEntity
import app.config.StockStatus
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.search.SearchPriceRange
import com.torlanix.graphql.api.fragment.SalePageFromSearch
import com.torlanix.graphql.api.fragment.SearchResultResponse
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import data.gson.TimestampMillis
import io.reactivex.functions.Function
import product.sale.ProductCardAttribute
import producttag.ProductTagGroups
import search2.SearchProductResultWrapper
import producttag.TagGroup
import producttag.TagKey
import java.math.BigDecimal

object SearchProductMapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        // Throws ClassCastException if called with any other response type.
        val rawApiData: Android_searchProductByKeywordQuery.Data =
            response as Android_searchProductByKeywordQuery.Data

        val apiSearchResultResponse: SearchResultResponse? = rawApiData.search?.product?.fragments?.searchResultResponse

        val searchProductCardEntityList: List<ProductCardEntity> =
            apiSearchResultResponse?.telreMex?.map {
                val salePageFromSearch = it.fragments.salePageFromSearch
                converterToCardModelEntity(salePageFromSearch)
            } ?: emptyList()

        val paging =
            apiSearchResultResponse?.paging?.fragments?.paging?.let {
                // Missing counts default to 0 and a missing next to -1, and the same values are
                // used when the whole paging block is absent.
                PagingOutput(it.length ?: 0, it.totalLength ?: 0, it.next ?: -1)
            } ?: PagingOutput(0, 0, -1)

        // The fragment may be null here, and SearchPriceRange receives it unchanged.
        val priceRange =
            SearchPriceRange(apiSearchResultResponse?.priceRange?.fragments?.priceRangeFromSearch)

        val provider: String =
            apiSearchResultResponse?.provider ?: ""

        // areMoreGroups is false unless the server sends true, and each tag group and key replaces
        // null names and ids with empty strings.
        val productTagGroupWrapper = ProductTagGroups(
            areMoreGroups = apiSearchResultResponse?.tags?.fragments?.productTag?.isGroupShowMore
                ?: false,
            groups = apiSearchResultResponse?.tags?.fragments?.productTag?.groups?.map {
                TagGroup(
                    it.groupDisplayName.orEmpty(),
                    it.groupId.orEmpty(),
                    it.isKeyShowMore ?: false,
                    it.keys.map { key ->
                        TagKey(
                            key.keyDisplayName.orEmpty(),
                            key.keyId.orEmpty(),
                        )
                    },
                )
            } ?: emptyList(),
        )

        return SearchProductResultWrapper(
            searchProductCardEntityList,
            paging,
            priceRange,
            provider,
            productTagGroupWrapper,
        )
    }

    /**
     * Builds one product card with both buttons always visible. The image ratio is the string form
     * of CmsProductCardEdge(1.0), read back by parseRatio. A missing id becomes 0, the title
     * empty, prices zero, sold-out false and the start time 0. isComingSoon is always false.
     */
    private fun converterToCardModelEntity(salePageFromSearch: SalePageFromSearch): ProductCardEntity {
        val attribute = ProductCardAttribute(
            isFavButtonVisible = true,
            isShoppingCartButtonVisible = true,
            imgRatio = CmsProductCardEdge(1.0).toString(),
        )
        return ProductCardEntity(
            salePageId = salePageFromSearch.salePageId ?: 0,
            title = salePageFromSearch.title ?: "",
            multiplePicUrls = salePageFromSearch.picList?.map {
                "https:" + it
            } ?: emptyList(),
            singlePicUrl = "https:" + salePageFromSearch.picUrl,
            price = salePageFromSearch.price?.let {
                // Building the BigDecimal from the printed text keeps the digits as shown, so a
                // value printed as 0.1 becomes exactly 0.1.
                BigDecimal(it.toString())
            } ?: BigDecimal.ZERO,
            suggestPrice = salePageFromSearch.suggestPrice?.let {
                BigDecimal(it.toString())
            } ?: BigDecimal.ZERO,
            isSoldOut = salePageFromSearch.isSoldOut ?: false,
            isComingSoon = false,
            isFavButtonVisible = attribute.isFavButtonVisible,
            isShoppingCartButtonVisible = attribute.isShoppingCartButtonVisible,
            sellingStartDateTime = salePageFromSearch.sellingStartDateTime ?: TimestampMillis(0L),
            imgRatio = attribute.imgRatio.parseRatio(),
            soldOutActionType = StockStatus.fromSoldOutActionType(salePageFromSearch.soldOutActionType),
        )
    }
}
