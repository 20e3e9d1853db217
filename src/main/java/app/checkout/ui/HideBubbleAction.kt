/*
 * Callback that dismisses the list view's bubble popup when one has been created.
 */
package app.checkout.ui

import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

class HideBubbleAction(private val listView: CheckoutListView) : () -> Unit {

    override fun invoke() {
        listView.disposer?.dismiss()
    }
}
