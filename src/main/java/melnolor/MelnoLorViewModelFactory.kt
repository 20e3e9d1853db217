package melnolor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torlanix.module.shoppingcart.ui.melnolor.MelnoLorViewModel

/**
 * Makes the quick checkout popup's view model with its own repository.
 */
class MelnoLorViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MelnoLorViewModel(MelnoLorRepo()) as T
    }
}
