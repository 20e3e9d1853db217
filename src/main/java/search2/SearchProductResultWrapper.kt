/*
 * Bundles one page of search product cards with its paging state, price range, provider name and
 * product tag groups.
 */
package search2

import app.paging.PagingOutput
import app.productcard.ProductCardEntity
import com.torlanix.data.model.search.SearchPriceRange
import producttag.ProductTagGroups

data class SearchProductResultWrapper(
        val dataList: List<ProductCardEntity>,
        val paging: PagingOutput,
        val priceRange: SearchPriceRange,
        val provider: String,
        val productTagGroups: ProductTagGroups
)
