package app.helpers

import androidx.lifecycle.MutableLiveData
import api.client.ShoppingCartItemCountCoroutine
import app.config.AppConfig
import app.res2.FlowableUtils
import app.resources2.LoginActivityCallback
import com.torlanix.base.api.TorlaNixApiClientV2
import coupon.ticket.store.SafeSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShoppingCartCountHelper {

    /**
     * Observed by the view-model layer and fed only through setCartItemCount.
     */
    val cartItemCount = MutableLiveData<Int>()

    /**
     * Get shopping cart count with suspend function.
     */
    suspend fun getAndUpdateShoppingCartItemCount(count: Int): Int {
        // The loader runs on the Dispatchers.IO context and produces the count as text.
        val result = withContext(Dispatchers.IO) { ShoppingCartItemCountCoroutine(count) }
        // A blank result leaves the posted count unchanged but still returns 0. Non-numeric text
        // posts 0.
        if (result.isNotBlank()) {
            setCartItemCount(result.toIntOrNull() ?: 0)
        }
        return result.toIntOrNull() ?: 0
    }

    /**
     * Update cart item count to view models layer.
     */
    fun setCartItemCount(count: Int) {
        // postValue can be called from any thread. If several posts land before delivery, only the
        // last one reaches observers.
        cartItemCount.postValue(count)
    }

    /**
     * Update cart item count to view models layer using Rx.
     */
    fun loadCartItemCount(callback: CartCountCallback?) {
        FlowableUtils.composeWithTransformer(
            TorlaNixApiClientV2.instance.webApiService
                .getShoppingCartItemCount(AppConfig.maxCount.toString()),
            "webApiService.getShoppin\u2026ils.schedulersHandling())"
        ).subscribeWith(CartCountSubscriber(callback))
    }

    private class CartCountSubscriber(private val callback: CartCountCallback?) :
        SafeSubscriber<String>() {

        override fun onNext(result: String) {
            // Non-numeric responses leave the count unchanged, but the callback below still fires.
            result.toIntOrNull()?.let {
                setCartItemCount(it)
            }
            callback?.let { cb ->
                (cb as LoginActivityCallback).activity.mainViewModel.cartCountUpdated.value = true
            }
        }
    }

    /**
     * A marker type with no members.
     */
    interface CartCountCallback
}
