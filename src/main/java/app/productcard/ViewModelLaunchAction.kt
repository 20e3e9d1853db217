/*
 * Invoking it starts setCartQty for the held salePageId as a coroutine in the view model's
 * viewModelScope.
 */
package app.productcard

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchAction(
    private val viewModel: FavButtonViewModel,
    private val salePageId: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.setCartQty(salePageId = salePageId) }
    }
}
