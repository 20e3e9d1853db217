/*
 * Draws the empty-state view inside a grid item, passing hasPromotion() as searchResult and the
 * product count state as headerHeight. Because the state is read during composition, it recomposes
 * when that count changes.
 */
package productbrand.category.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@OptIn(ExperimentalFoundationApi::class)
internal class FillWidthHeaderLambda(private val hasPromotion: () -> Boolean, private val productListSize: State<Int>) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {

        TelreMexEmptyView(
            searchResult = hasPromotion(),
            headerHeight = productListSize.value
        )
    }
}
