/*
 * Lets a ViewModelProvider build UpdateDrateRaViewModel with the repo passed in, which a
 * no-argument creation cannot supply.
 */
package dratera

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class UpdateDrateRaViewModelFactory(private val repo: UpdateDrateRaRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(UpdateDrateRaViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return UpdateDrateRaViewModel(repo) as T
        }
        // Any other requested class fails here rather than getting a wrong instance.
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
