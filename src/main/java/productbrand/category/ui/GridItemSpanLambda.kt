/*
 * Decides how many grid columns a product card spans: one in Grid mode, and the full line span in
 * any other layout mode.
 */
package productbrand.category.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.State
import app.productcard.ProductCardEntity

@OptIn(ExperimentalFoundationApi::class)
internal class GridItemSpanLambda(private val gridMode: State<LayoutMode>) : Function3<LazyGridItemSpanScope, Int, ProductCardEntity,GridItemSpan> {
    override fun invoke(
        spanScope: LazyGridItemSpanScope,
        item: Int,
        productCard: ProductCardEntity
    ): GridItemSpan {
        var gridSpanCount = 1

        // The Grid branch only evaluates the variable, so it stays 1. For example, with
        // maxLineSpan 2, List or Big mode returns a span of 2.
        when(gridMode.value) {
            LayoutMode.Grid -> gridSpanCount
            else -> gridSpanCount = spanScope.maxLineSpan
        }

        return GridItemSpan(gridSpanCount)
    }
}
