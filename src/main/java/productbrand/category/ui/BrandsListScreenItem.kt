package productbrand.category.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The brand page's menu icon drawn with an explicit [Composer], for callers that hold one instead of
 * a composition scope (BrandKeyLambda).
 */
internal object BrandsListScreenItem {

    /**
     * Draws [MenuIcon] tinted with the packed colour [color] into [composer].
     */
    fun MenuIcon(color: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MenuIcon(Color(color.toULong())) }
        // A composable lambda is compiled to a function of the composer and its change flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
