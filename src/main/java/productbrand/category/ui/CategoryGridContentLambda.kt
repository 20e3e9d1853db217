package productbrand.category.ui

import androidx.compose.runtime.Composable

/**
 * Wraps the share icon so the section id is captured once per instance.
 */
internal class CategoryGridContentLambda(private val sectionId: Long) {
    @Composable
    operator fun invoke() {
        ShareIcon(sectionId)
    }
}
