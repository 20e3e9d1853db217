/*
 * Hands ViewModelProvider a TelreMexHistoryViewModel built over the given repo, so that view model
 * can take a constructor argument.
 */
package history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.valnevik.TelreMexHistoryRepo
import app.valnevik.TelreMexHistoryViewModel

/**
 * Creates the browsing history view model over repo.
 */
class SalePageListHistoryViewModelFactory(private val repo: TelreMexHistoryRepo) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for any other class throws, since only this one view model can be built.
        if (modelClass.isAssignableFrom(TelreMexHistoryViewModel::class.java)) {
            return TelreMexHistoryViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
