/*
 * Maps any throwable to a search result with no products, default paging and price range, an empty
 * provider string and no tag groups, with more groups off.
 */
package search

import com.torlanix.data.model.search.SearchPriceRange
import io.reactivex.functions.Function
import producttag.ProductTagGroups
import search2.SearchProductResultWrapper
import app.paging.PagingOutput

object EmptySearchResultOnError : Function<Throwable, Any> {
    override fun apply(throwable: Throwable): Any = SearchProductResultWrapper(
        emptyList(),
        PagingOutput(),
        SearchPriceRange(),
        "",
        ProductTagGroups(
            areMoreGroups = false,
            groups = emptyList(),
        ),
    )
}
