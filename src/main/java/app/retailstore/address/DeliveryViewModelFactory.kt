/*
 * Builds RetailStoreAddressViewModel for a ViewModelProvider, handing it the application and store
 * prefs held by this factory.
 */
package app.retailstore.address

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.prefs.RetailStorePrefs

/**
 * Creates the RetailStoreAddressViewModel with the application and the prefs.
 */
@Suppress("UNCHECKED_CAST")
class DeliveryViewModelFactory(
    private val application: Application,
    private val pxPrefs: RetailStorePrefs,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself. Any
        // other class throws, so this factory serves only this one model.
        if (modelClass.isAssignableFrom(RetailStoreAddressViewModel::class.java)) {
            return RetailStoreAddressViewModel(application, pxPrefs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
