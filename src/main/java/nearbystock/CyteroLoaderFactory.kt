/*
 * Gives the ViewModel provider a new CyteroLoader on every create call, whatever modelClass asks
 * for, cast unchecked to T.
 */
package nearbystock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the nearby stock popup's CyteroLoader.
 */
class CyteroLoaderFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CyteroLoader() as T
    }
}
