/*
 * Provides a lazy-list separator item: a thin, full-width colored line with space above and below
 * it.
 */
package app.lazy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import res.ColorRes

object SpacerComposables {
    /**
     * The background comes after the padding, so it fills only the inner area: 9 dp of height
     * minus 4 dp top and 4 dp bottom leaves a 1 dp line.
     */
    val spacerItem : @Composable LazyItemScope.() -> Unit = { ->
        Box(
            modifier = Modifier.height(height = 9.dp).fillMaxWidth().padding(vertical = 4.dp).background(colorResource(id = ColorRes.cms_color_black_350)),
        )
    }
}
