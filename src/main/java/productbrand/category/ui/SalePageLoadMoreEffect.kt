/*
 * Calls onLoadMore whenever shouldLoadMore turns true, because the effect restarts on each change
 * of that value.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State

@Composable
private fun SalePageLoadMoreEffect(
    onLoadMore: () -> Unit,
    shouldLoadMore: State<Boolean>
) {
    LaunchedEffect(shouldLoadMore.value) {
        if (shouldLoadMore.value) {
            onLoadMore()
        }
    }
}
