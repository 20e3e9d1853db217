/*
 * Lets ViewModelProvider build CustomUIBadgeViewModel with the preference helper that its
 * constructor needs.
 */
package app.customui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.cytero.mapping.PromotionSharePreferenceHelper

@Suppress("UNCHECKED_CAST")
class BadgeViewModelFactory(
    private val promotionSPHelper: PromotionSharePreferenceHelper,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that CustomUIBadgeViewModel can be assigned to, ViewModel itself
        // included, gets a new CustomUIBadgeViewModel.
        if (modelClass.isAssignableFrom(CustomUIBadgeViewModel::class.java)) {
            return CustomUIBadgeViewModel(promotionSPHelper = promotionSPHelper) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
