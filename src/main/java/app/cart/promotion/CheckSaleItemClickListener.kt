/*
 * Dialog button listener for a sale item on the check-sale page. With code 0 it removes the item
 * from the cart; with any other code it moves the item to favourites. Both paths show progress
 * first and log a shopping-cart button-press event whose label names the chosen action. They then
 * hand the item and its list position to the presenter.
 */
package app.cart.promotion

import android.content.DialogInterface
import app.resources.StringIds
import cart.salepage.CartSalePageItem
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSaleItemClickListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val cartItem: CartSalePageItem,
    private val position: Int,
    private val code: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (code == 0) {
            fragment.showProgress()
            fragment.tracker().logThemedTraceEvent(
                fragment.getString(StringIds.ga_category_shoppingcart),
                fragment.getString(StringIds.ga_btn_press),
                fragment.getString(StringIds.ga_lable_shoppingcart_remove_saleitem)
            )
            fragment.presenter.removeSaleItem(cartItem, position)
        } else {
            fragment.showProgress()
            fragment.tracker().logThemedTraceEvent(
                fragment.getString(StringIds.ga_category_shoppingcart),
                fragment.getString(StringIds.ga_btn_press),
                fragment.getString(StringIds.ga_lable_shoppingcart_saleitem_move_to_fav)
            )
            fragment.presenter.moveItemToFavorite(cartItem, position)
        }
    }
}
