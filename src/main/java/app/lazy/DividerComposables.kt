/*
 * Provides a lazy-list item that is an empty Box 50 dp tall, so it adds vertical space but draws
 * nothing.
 */
package app.lazy

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DividerComposables {
    val dividerItem : @Composable LazyItemScope.() -> Unit = { ->
        Box(
            modifier = Modifier.height(height = 50.dp),
        )
    }

}
