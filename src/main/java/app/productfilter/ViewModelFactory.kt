/*
 * Hands ProductFilterViewModel its repository on request; create accepts ProductFilterViewModel or
 * any supertype of it, and any other class throws IllegalArgumentException naming that class.
 */
package app.productfilter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@StabilityInferred(parameters = 0)
class ViewModelFactory(val repository: ProductFilterRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductFilterViewModel::class.java)) {
            return ProductFilterViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
