/*
 * Shows the brand list's empty state: a shared EmptyView centered in the enclosing Box, with a
 * fixed icon, title and subtitle.
 */
package productbrand.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.brandlist.EmptyView
import app.res2.DrawableIds
import app.resources.StringIds

@Composable
fun BoxScope.BrandListEmptyView() {
    // The BoxScope receiver is what makes Modifier.align available here.
    EmptyView(
        modifier = Modifier.align(Alignment.Center),
        iconRes = DrawableIds.empty_brand_list,
        titleRes = StringIds.product_brand_over_view_empty_title,
        messageRes = StringIds.product_brand_empty_subtitle,
        contentDescription = "BrandListEmpty"
    )
}
