/*
 * A one-shot observer auto-selects the first group's child only when that group has exactly one
 * child, then unregisters so later emissions are ignored.
 */
package app.sku2

import androidx.lifecycle.Observer
import product.sku.ProductSkuOptionGroup

class PriceListObserver(private val viewModel: SkuViewModel) :
    Observer<List<ProductSkuOptionGroup>?> {
    override fun onChanged(list: List<ProductSkuOptionGroup>?) {
        val firstGroup = list?.getOrNull(0)

        if (firstGroup?.children?.size == 1) {
            viewModel.onGroupOptionSelected(firstGroup.children.get(0))
        }
        viewModel.groups.removeObserver(this)
    }
}
