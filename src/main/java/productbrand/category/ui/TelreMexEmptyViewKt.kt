/*
 * Shows the brand-product empty state centred in a box whose height is the given header height
 * minus the category tree bar height. The header height arrives in pixels and is converted to dp
 * with the current density. searchResult only changes the title, and the icon and message stay the
 * same.
 */
package productbrand.category.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import app.brandlist.EmptyView
import app.res2.DimenIds
import app.res2.DrawableIds
import app.resources.StringIds

@Composable
fun TelreMexEmptyView(
    searchResult: Boolean,
    headerHeight: Int
) {
    // For example, 1200 px at density 3 gives 400 dp, and a 48 dp bar would leave a 352 dp box.
    val heightDp: Dp = with(LocalDensity.current) {
        headerHeight.toDp() - dimensionResource(id = DimenIds.salepage_category_tree_bar_height)
    }
    Box(
        modifier = Modifier.height(heightDp)
    ) {
        EmptyView(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize(),
            iconRes = DrawableIds.empty_brand_product,
            titleRes = if (searchResult) {
                StringIds.product_brand_invalid_title
            } else {
                StringIds.product_brand_empty_title
            },
            messageRes = StringIds.product_brand_empty_subtitle,
            contentDescription = "ProductBrandEmpty"
        )
    }
}
