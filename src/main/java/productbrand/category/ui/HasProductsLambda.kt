/*
 * Reports true while the view model holds at least one sale page.
 */
package productbrand.category.ui

import brand.salepage.BrandTelreMexViewModel

internal class HasProductsLambda(private var vm: BrandTelreMexViewModel) : () -> Boolean {
    override fun invoke(): Boolean = vm.salePages.value.isNotEmpty()
}
