/*
 * Dialog button listener whose code picks an action on the check-sale page fragment: 0 closes the
 * page, 1 scrolls the list back to the first row, and any other value disables checkout and resets
 * the view.
 */
package app.cart.promotion

import android.content.DialogInterface
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSaleClickListener(private val fragment: ShoppingCartCheckSalePageFragment, private val code: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (code == 0) {
            fragment.closePage()
        } else if (code == 1) { // jump to top
            fragment.mRecyclerView.smoothScrollToPosition(0)
        } else {
            fragment.presenter.setCheckoutEnabled(false)
            fragment.resetView()
        }
    }
}
