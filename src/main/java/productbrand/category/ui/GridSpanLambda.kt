/*
 * Adapts a three-argument span provider into the two-argument span lambda a lazy grid expects,
 * looking up the item at each index and passing it along.
 */
package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanLambda(
    private val spanProvider: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
    private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan {
        return spanProvider(scope, index, items[index])
    }
}
