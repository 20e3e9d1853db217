/*
 * Starts loading more sale pages in the view model's scope, but only while fewer pages are loaded
 * than selectedIndex and no load is already in progress.
 */
package productbrand.category.ui

import androidx.lifecycle.viewModelScope
import brand.salepage.BrandTelreMexViewModel
import brand.salepage.loadMoreSalePage
import kotlinx.coroutines.launch

internal class LoadMoreLambda(private var vm: BrandTelreMexViewModel) : () -> Unit {
    override fun invoke() {
        if (vm.salePages.value.size < vm.selectedIndex.value && vm.loadState.value != UiState.Loading) {
            vm.viewModelScope.launch { vm.loadMoreSalePage() }
        }
    }
}
