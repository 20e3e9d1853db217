/*
 * Builds view models from a map of class-to-provider bindings and is handed to the
 * ViewModelProvider framework. A lookup that finds no binding, and any exception the chosen
 * provider throws, both end in the same IllegalArgumentException.
 */
package coupon.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class CouponViewModelFactory(
    private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>,
    val variant: Int
) : ViewModelProvider.Factory {

    /**
     * When several keys are subtypes of the requested class, the map's iteration order decides
     * which provider is used.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Exact match first, then the first creator bound to a subtype of the requested class
        val creator = creators[modelClass]
            ?: creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("The requested VM not bound")

        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // A provider failure is rethrown with the same message as a missing binding.
            throw IllegalArgumentException("The requested VM not bound")
        }
    }
}
