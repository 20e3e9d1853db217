/*
 * A one-shot observer selects the first option on the view model, if there is one, and then
 * detaches itself from options so later updates are ignored.
 */
package app.sku2

import androidx.lifecycle.Observer
import app.sku.ProductSkuOptionWrapper

class FirstItemObserver(private val viewModel: SkuViewModel) :
    Observer<List<ProductSkuOptionWrapper>?> {
    override fun onChanged(list: List<ProductSkuOptionWrapper>?) {
        list?.getOrNull(0)?.let {
            viewModel.onOptionSelected(it)
        }
        viewModel.options.removeObserver(this)
    }
}
