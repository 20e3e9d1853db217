/*
 * Renders one product card in a lazy grid cell by hosting an Android view inside Compose. Padding
 * is picked from the layout mode and the index, and only the last cell gets a fixed height taken
 * from state. ProductCardViewLambda creates the view and ProductCardBinder binds the product and
 * context to it.
 */
package productbrand.category.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.productcard.ProductCardEntity
import app.res2.DimenIds
import viewstore.ViewStore

internal class ProductBrandGridItem(
    private val items: List<ProductCardEntity>,
    private val layoutMode: State<LayoutMode>,
    private val itemCount: State<Int>,
    private val heightPx: State<Int>,
    private val clickHandler: ViewStore,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val product = items[index]
        val modifier = when {
            layoutMode.value == LayoutMode.Grid -> {
                // In grid mode, cells alternate by index parity: index 2 gets start 8 dp and end 4
                // dp, and index 3 gets start 4 dp and end 8 dp, giving 4 + 4 dp between a pair.
                if (index % 2 == 0) {
                    Modifier
                        .padding(
                            start = 8.dp,
                            end = 4.dp
                        )
                } else {
                    Modifier
                        .padding(
                            start = 4.dp,
                            end = 8.dp
                        )
                }
            }
            // Outside grid mode, the first item adds top padding and later items get 8 dp on every
            // side; bottom spacing for non-last items is added below.
            index == 0 -> Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 8.dp
                )

            else -> Modifier
                .padding(
                    8.dp
                )
        }
        // The last item takes the given height minus the category tree bar
        val sizedModifier = when {
            // heightPx is converted to dp with the current density before the bar height is
            // subtracted. With itemCount 5, only index 4 matches, and an itemCount of 0 matches no
            // index. Every other cell gets 8 dp of bottom padding and wraps its content height.
            index == itemCount.value - 1 -> modifier
                .height(
                    with(LocalDensity.current) { heightPx.value.toDp() } -
                            dimensionResource(DimenIds.salepage_category_tree_bar_height)
                )

            else -> modifier
                .padding(
                    bottom = 8.dp
                )
                .wrapContentHeight()
        }
        val context = LocalContext.current
        // The factory receives the layout mode state, the index and the count state, while update
        // binds the current product and context to the created view.
        AndroidView(
            factory = ProductCardViewLambda(
                gridMode = layoutMode,
                index = index,
                itemCount = itemCount,
                viewCache = clickHandler
            ),
            modifier = sizedModifier,
            update = ProductCardBinder(
                product = product,
                context = context,
            )
        )

    }
}
