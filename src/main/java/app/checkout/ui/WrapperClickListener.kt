/*
 * Routes clicks on a pay-type row to the owner view's radio listener, choosing the callback by the
 * type code given at construction.
 */
package app.checkout.ui

import android.view.View
import app.cart.callback.PayTypeItem

class WrapperClickListener(
    private val owner: CheckoutRadioView,
    private val wrapper: PayTypeItem,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        var listener: CheckoutRadioListener?
        when (type) {
            // Type 0 reports a promotion selection with the owner's animation state and the
            // wrapper's designated promotion id, or 0 when that id is null.
            0 -> {
                listener = owner.onCheckRadioClickListener
                if (listener != null) {
                    listener.onPromotionSelected(
                        owner.viewState.animationState,
                        wrapper.selectedDesignatePaymentPromotionId ?: 0L
                    )
                }
            }
            // Type 1 and every other value forward the wrapper itself.
            1 -> {
                listener = owner.onCheckRadioClickListener
                if (listener != null) {
                    listener.onWrapperClick(wrapper)
                }
            }
            else -> {
                listener = owner.onCheckRadioClickListener
                if (listener != null) {
                    listener.onWrapperClick(wrapper)
                }
            }
        }
    }
}
