/*
 * Builds the welcome page view model for ViewModelProvider, giving it a WelcomePageRepoV2 and a
 * CustomUIUseCase over CustomUIRepo, both from the same context.
 */
package welcomepage

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.customui.CustomUIRepo
import app.customui.CustomUIUseCase

@StabilityInferred(parameters = 0)
class WelcomePageViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds because isAssignableFrom accepts WelcomePageViewModel or any of
        // its supertypes, such as ViewModel; unrelated classes fall through to the exception.
        if (modelClass.isAssignableFrom(WelcomePageViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WelcomePageViewModel(
                repo = WelcomePageRepoV2(context),
                customUIUseCase = CustomUIUseCase(CustomUIRepo(context)),
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
