/*
 * Counts the tag groups plus one extra slot, so it returns 1 when there are no tag groups.
 */
package productbrand.category.ui

import brand.salepage.BrandTelreMexViewModel

internal class ItemCountLambda(private var vm: BrandTelreMexViewModel) : () -> Int {
    override fun invoke(): Int {
        return vm.tagGroups.value.size + 1
    }
}
