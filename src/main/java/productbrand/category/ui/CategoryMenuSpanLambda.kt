package productbrand.category.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Every promotion banner above the product grid fills the whole row.
 */
internal object CategoryMenuSpanLambda : (LazyGridItemSpanScope, Any?) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, item: Any?): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
