/*
 * Looks up the member's retail store location and then passes the result to the popup step on the
 * main thread. A failure at any point goes to the error handler only when showErrors is true.
 */
package app.cms

import coupon.ticket.store.ErrorHandler
import com.torlanix.cms.CustomPageFragment
import com.torlanix.px.PxRetailStoreHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PxRetailStoreContinuation(private val showErrors: Boolean, private val fragment: CustomPageFragment) {

    suspend operator fun invoke() {
        try {
            // If binding is null, the thrown exception is caught below like any other failure.
            val context = fragment.binding!!.root.context
            val productListInfo = PxRetailStoreHelper(context).getMemberLocationWithCoroutine()
            withContext(Dispatchers.Main) {
                PxRetailStorePopupContinuation(
                    fragment,
                    productListInfo,
                ).invoke()
            }
        } catch (t: Throwable) {
            invoke(t)
        }
    }

    fun invoke(error: Throwable) {
        if (showErrors) {
            ErrorHandler.handleError(error)
        }
    }
}
