/*
 * Creates a SearchViewModel from the given application, repository and history store. Asking for
 * any other ViewModel class throws IllegalArgumentException.
 */
package search

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SearchViewModelFactory(
    private val application: Application,
    private val repo: SearchRepository,
    private val searchPageSharedPreference: SearchHistory,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, which then gets a
        // SearchViewModel.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(application, repo, searchPageSharedPreference) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
