/*
 * Builds the navigation view models for ViewModelProvider and passes each one the dependencies it
 * needs.
 */
package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.prefs.RetailStorePrefs
import sidebar2.SidebarViewModel

class NavigationViewModelFactory(private val repository: SidebarViewModel,
                                 private val promotionHelper: PromotionSharePreferenceHelper,
                                 private val pxPrefs: RetailStorePrefs,
                                 private val listGenerator: SidebarItemListBuilder) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    /**
     * inject arguments to the given view model
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The checks run in order, and each matches when the built class can be assigned to the
        // requested class. A request for a common supertype therefore gets the first match.
        val model = if (modelClass.isAssignableFrom(NavigationPageViewModel::class.java)) {
            NavigationPageViewModel(
                repository,
                promotionHelper,
                pxPrefs
            )

        } else if (modelClass.isAssignableFrom(MultiLayerNavigationViewModel::class.java)) {
            // Only this model receives the list builder, while the content model below gets only
            // the repository.
            MultiLayerNavigationViewModel(
                repository,
                pxPrefs,
                listGenerator
            )
        } else if (modelClass.isAssignableFrom(MultiLayerContentViewModel::class.java)) {
            MultiLayerContentViewModel(
                repository
            )
        } else {
            // Any unlisted class fails with IllegalArgumentException.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // The unchecked cast holds because the chosen model is assignable to the requested type.
        return model as T
    }


}
