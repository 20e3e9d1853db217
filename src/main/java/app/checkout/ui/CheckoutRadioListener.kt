/*
 * Declares the callbacks a checkout payment radio row raises for wrapper, radio, tag and promotion
 * events.
 */
package app.checkout.ui

import app.cart.callback.PayTypeItem

interface CheckoutRadioListener {

    fun onWrapperClick(wrapper: PayTypeItem)

    fun onRadioSelected()

    fun onTagClick(tag: String)

    fun onPromotionSelected(animationState: Int, paymentId: Long)

}
