/*
 * Gives a lazy-grid item a span equal to maxLineSpan, so it fills a whole row whatever the column
 * count.
 */
package app.lazy

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object FullSpanLambda : Function1<LazyGridItemSpanScope, GridItemSpan> {
    override operator fun invoke(span: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(span.maxLineSpan)
    }
}
