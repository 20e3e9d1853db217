/*
 * Builds the privacy view model around a shop-bound repository so that ViewModelProvider can
 * create it.
 */
package evlalin.view

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@StabilityInferred(parameters = 0)
class LineBindingPrivacyViewModelFactory(private val repo: LineBindingPrivacyRepo) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The check also matches supertypes, so a request for ViewModel itself passes and receives the
    // privacy view model.
    if (modelClass.isAssignableFrom(LineBindingPrivacyViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return LineBindingPrivacyViewModel(
        repo
      ) as T
    }
    // Any unrelated class, such as another view model, fails here, and its name appears in the
    // message.
    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
  }
}
