/*
 * Lets a ViewModelProvider create SkuViewModel with this repo and tracker. It does so when the
 * requested class is SkuViewModel or a supertype of it. Any other class throws
 * IllegalArgumentException.
 */
package app.sku2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import productsku.AddToCartTracker
import productsku.ProductSkuRepo

class SkuViewModelFactory(
    private val repo: ProductSkuRepo,
    private val analyticsRepo: AddToCartTracker
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SkuViewModel::class.java)) {
            return SkuViewModel(repo, analyticsRepo) as T
        }
        throw  IllegalArgumentException("Unknown ViewModel class")
    }
}
