package cart.salepage

import android.content.Context
import coupon.ticket.store.DisposableHolder

/**
 * Each request ties its subscription to disposableHolder so it can be disposed with its owner.
 */
interface CartRequestHandler {
    /**
     * Checks whether the member is a phantom member.
     */
    fun onLoad(holder: DisposableHolder, listener: PhantomCheckListener)

    /**
     * Sends the items behind [url] to the cart.
     */
    fun onFailed(holder: DisposableHolder, listener: SendToCartListener, url: String)

    /**
     * Loads the shop's member registration settings.
     */
    fun onRetry(shopId: Int, holder: DisposableHolder, listener: RegistrationSettingListener)

    fun onStart(
        context: Context,
        holder: DisposableHolder,
        listener: CartResultListener?,
        errorReporter: CartErrorReporter?,
    )
}
