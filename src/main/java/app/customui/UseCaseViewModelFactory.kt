/*
 * Creates the three view models that share a CustomUIUseCase, handing each the single use case
 * this factory was built with. The requested class is checked against each view model in turn, and
 * the first assignable match is built.
 */
package app.customui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import shophome.CustomHomeTopBarViewModel
import shophome.NyBottomNavigationViewModel
import sidebar2.FrequentlyUsedViewModel

internal class UseCaseViewModelFactory(
    private val useCase: CustomUIUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(FrequentlyUsedViewModel::class.java) -> FrequentlyUsedViewModel(
                useCase
            )
            modelClass.isAssignableFrom(NyBottomNavigationViewModel::class.java) -> NyBottomNavigationViewModel(
                useCase
            )
            modelClass.isAssignableFrom(CustomHomeTopBarViewModel::class.java) -> CustomHomeTopBarViewModel(
                useCase
            )

            else -> throw IllegalArgumentException("The requested VM not bound")
        } as T
    }
}
