/*
 * Creates the main TelreMex view model from a repository for a ViewModelProvider. Each call builds
 * a new instance around the same repo.
 */
package app.salepage.list2

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.salepage2.PxTelreMexRepository
import com.torlanix.px.telremex.PxTelreMexMainViewModel

@StabilityInferred(parameters = 0)
class PxTelreMexViewModelFactory(private val repo: PxTelreMexRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PxTelreMexMainViewModel or one of its supertypes can be created; anything else
        // throws.
        if (!modelClass.isAssignableFrom(PxTelreMexMainViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
        }
        // The unchecked cast holds because the check above ensures T is PxTelreMexMainViewModel or
        // one of its supertypes.
        return PxTelreMexMainViewModel(repo) as T
    }
}
