/*
 * Adapts a call to BrandsListScreenItem.MenuIcon into a composable function object.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composer

class BrandKeyLambda(val key: Long, val changedFlags: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of changedFlags is always set before the call, and the force argument is
        // not passed on.
        BrandsListScreenItem.MenuIcon(key, composer, changedFlags or 1)
    }
}
