/*
 * Callback that dismisses the checkout list's bubble popup, if one exists.
 */
package app.checkout.ui

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

class DismissBubbleAction(private val listView: CheckoutListView) : () -> Unit {

    override fun invoke() {
        listView.disposer?.dismiss()
    }
}
