package searchresult

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import search.SearchRepository
import search2.ProductFilterViewModel

/**
 * Builds the search result screen's ProductFilterViewModel with the given application and
 * repository. Any other requested class throws.
 */
class ProductFilterViewModelFactory(
    private val application: Application,
    private val repository: SearchRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductFilterViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProductFilterViewModel(application, repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
