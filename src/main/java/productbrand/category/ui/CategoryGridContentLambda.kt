/*
 * Draws a share icon whose colour comes from the section id's bits, read as a packed Color value.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class CategoryGridContentLambda(private val sectionId: Long) {
    @Composable
    operator fun invoke() {
        ShareIcon(Color(sectionId.toULong()))
    }
}
