package search

import api.client.BffClientHolder
import app.config.AppConfig
import app.productcard.ProductCardEntity
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.rx2.Rx2Apollo
import com.torlanix.graphql.api.search.Android_searchFiltersQuery
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import com.torlanix.graphql.api.search.Android_searchSuggestKeywordsQuery
import com.torlanix.graphql.api.type.ItemTagFilter
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.SearchQueryOptions
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import producttag.TagGroup
import search2.QueryOptions

/**
 * The shop's search on the GraphQL server: popular and suggested keywords, the products found for
 * a keyword (a page at a time) and the filters that fit them. Each answer arrives on the main
 * thread; a failed call gives an empty answer instead of an error.
 */
class SearchRepository {

    /** Whether the server has more tag groups than the last search brought. */
    var hasMoreResults = false

    /** The tag groups of the last search. */
    var results: List<TagGroup> = emptyList()

    /** Whether nothing has been found yet. */
    var isEmpty = true

    /** The products found so far for the current keyword. */
    var resultList: List<ProductCardEntity> = emptyList()

    /** The popular keywords, as a List of String. */
    fun getHotKeywords(): Flowable<Any> =
        query(Android_searchHotKeywordsQuery(AppConfig.getMaxCount()))
            .map<Any> { it.search?.hotKeyword?.keywords.orEmpty() }
            .onErrorReturn(EmptyListOnErrorA)

    /** The keywords the server suggests for [keyword], as a List of String. */
    fun getSuggestKeywords(keyword: String): Flowable<Any> =
        query(Android_searchSuggestKeywordsQuery(AppConfig.getMaxCount(), keyword))
            .map(SuggestKeywordsMapper)
            .onErrorReturn(EmptyListOnErrorB)

    /**
     * The products found for [keyword] with the sort order, price range and tags of [options],
     * [pageSize] of them from [startIndex], as a search2.SearchProductResultWrapper.
     */
    fun searchProducts(keyword: String, options: QueryOptions, startIndex: Int, pageSize: Int): Flowable<Any> =
        query(
            Android_searchProductByKeywordQuery(
                shopId = AppConfig.getMaxCount(),
                keyword = keyword,
                paging = Input.fromNullable(PagingInput(Input.fromNullable(pageSize), startIndex)),
                tags = Input.fromNullable(options.selectedTags.map {
                    ItemTagFilter(Input.fromNullable(it.groupId), Input.fromNullable(it.tagId))
                }),
                minPrice = Input.fromNullable(options.originalMinPriceValue),
                maxPrice = Input.fromNullable(options.originalMaxPriceValue),
                orderBy = Input.fromNullable(options.order?.getOrderType()),
                shopCategoryId = Input.fromNullable(options.shopCategoryId),
            )
        )
            .map(SearchProductMapper)
            .onErrorReturn(EmptySearchResultOnError)

    /** The categories, payment and shipping types of what [keyword] finds, as a search2.FilterData. */
    fun getSearchFilters(keyword: String, options: QueryOptions): Flowable<Any> =
        query(
            Android_searchFiltersQuery(
                AppConfig.getMaxCount(),
                keyword,
                Input.fromNullable(SearchQueryOptions(orderBy = Input.fromNullable(options.order?.getOrderType())))
            )
        )
            .map(SearchFiltersMapper)
            .onErrorReturn(EmptyFiltersOnError)

    /** The data of [query]; an answer without data fails the flow. */
    private fun <D : Operation.Data, T, V : Operation.Variables> query(query: Query<D, T, V>): Flowable<T> {
        val client = if (AppConfig.isGraphQLPersistedQueryEnabled()) {
            BffClientHolder.bffPersistedQueryClient
        } else {
            BffClientHolder.bffClient
        }
        return Rx2Apollo.from(client.query(query))
            .toFlowable(BackpressureStrategy.BUFFER)
            .map { it.data ?: throw IllegalStateException("No data for ${query.name().name()}") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
