/*
 * Lets ViewModelProvider build ThirdPartyLoginFlowViewModel with the given repo and disposable
 * holder.
 */
package db

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import coupon.ticket.store.DisposableHolder
import app.login5.ThirdPartyLoginRepo

class ThirdPartyLoginViewModelFactory(
    val repo: ThirdPartyLoginRepo,
    val compositeDisposableHelper: DisposableHolder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for ViewModel itself or any supertype also pass and get this class.
        if (modelClass.isAssignableFrom(ThirdPartyLoginFlowViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ThirdPartyLoginFlowViewModel(repo, compositeDisposableHelper) as T
        }
        // Any unrelated class fails here rather than returning an unusable instance.
        throw IllegalArgumentException("Unknown ViewModel class: $modelClass")
    }
}
