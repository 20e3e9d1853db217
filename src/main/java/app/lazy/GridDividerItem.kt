/*
 * Draws a horizontal divider row inside a lazy grid cell, offset by twice the spacing, as the
 * grid's text rows are.
 */
package app.lazy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.res2.ColorRes

internal class GridDividerItem(private val spacing: Dp) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override operator fun invoke(scope: LazyGridItemScope) {
        // The offset is the doubled spacing passed as a raw float. For example, 8.dp gives 16f,
        // matching the text rows in GridItemsContent.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.layoutWithOffset((spacing * 2).value)
        ) {
            // Padding comes before background, so only the middle 1dp of the 9dp height is
            // coloured (9 - 4 - 4). The rest is blank space around the line.
            Box(
                modifier = Modifier
                    .height(9.dp)
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 4.dp)
                    .background(colorResource(ColorRes.cms_color_black_350))
            )
        }
    }
}
