package click

import android.view.View
import cart.salepage.CartSalePageItem
import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView

/**
 * Clicks on a cart item row: action 0 asks to remove the item, 1 takes one off its quantity, 2
 * opens its sale page, 3 adds one to its quantity.
 */
class SaleItemClickListener(
    private val itemView: SalePageItemView,
    private val salePage: CartSalePageItem,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val listener = itemView.listener
        when (action) {
            0 -> listener.onItemSelected(salePage)
            1 -> listener.onItemChecked(salePage)
            2 -> listener.onItemCollapsed(salePage)
            else -> listener.onItemExpanded(salePage)
        }
    }
}
