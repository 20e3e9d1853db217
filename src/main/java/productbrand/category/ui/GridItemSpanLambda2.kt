/*
 * Adapts a per-item span function into an index-based span lambda by looking up items[index]; an
 * index outside items throws.
 */
package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class GridItemSpanLambda2(
    val currentLineSpan: LazyGridItemSpanScope.(Any?) -> GridItemSpan,
    val items: List<Any?>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        return currentLineSpan(scope, items[index])
    }
}
