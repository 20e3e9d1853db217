/*
 * Turns a per-item span function into the index-based span callback a lazy grid takes. It looks up
 * the item in items first.
 */
package app.lazy

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemSpanLookup<T>(
    private val spanOf: (LazyGridItemSpanScope, T) -> GridItemSpan,
    private val items: List<T>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, itemIndex: Int) = spanOf(scope, items[itemIndex])
}
