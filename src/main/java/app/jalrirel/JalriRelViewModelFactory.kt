/*
 * Supplies view models to a ViewModelProvider; JalriRelViewModel receives the factory's repo, and
 * any unrelated class request fails with IllegalArgumentException.
 */
package app.jalrirel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Only builds JalriRelViewModel or its supertypes, passing the shared repo in.
 */
class JalriRelViewModelFactory(
    private val repo: JalriRelRepo
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JalriRelViewModel::class.java)) {
            // The cast cannot be checked because T is erased, but it holds after the
            // isAssignableFrom test.
            @Suppress("UNCHECKED_CAST")
            return JalriRelViewModel((repo)) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
        }
    }
}
