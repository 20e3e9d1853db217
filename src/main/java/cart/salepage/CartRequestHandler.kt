package cart.salepage

import android.content.Context
import coupon.ticket.store.DisposableHolder

/**
 * Each request ties its subscription to disposableHolder so it can be disposed with its owner.
 */
interface CartRequestHandler {
    fun fetchCart(disposableHolder: DisposableHolder, listener: CartFetchListener)

    fun updateCart(disposableHolder: DisposableHolder, listener: CartUpdateListener, code: String)

    fun queryCart(id: Int, disposableHolder: DisposableHolder, listener: CartQueryListener)

    fun loadCart(
        context: Context,
        disposableHolder: DisposableHolder,
        resultListener: CartResultListener,
        errorReporter: CartErrorReporter,
    )
}
