/*
 * Click handler for a product card's add-to-cart control, usable anywhere a (View) -> Unit is
 * expected. If the card has a quantity control, it either shows a message dialog or expands that
 * control; otherwise it launches refreshFavButtonBlock in the view model's scope.
 */
package app.productcard

import android.view.View
import androidx.lifecycle.viewModelScope
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import kotlinx.coroutines.launch
import app.res2.StringRes
import app.dialog3.showDefaultMessageDialog

class AddToCartClickListener(val view: ProductCardComponentView) : (View) -> Unit {

    override fun invoke(clickedView: View) {
        fun showStringRes(res: Int) = view.context.showDefaultMessageDialog(
            view.context.getString(res)
        )

        if (view.hasQtyControlView()) {
            val qtyControlView = view.productCartQtyControlView
            if (qtyControlView != null) {
                val cardView = view
                val state = cardView.vm.favEnabled
                // A true first value wins over the second, and a null pair leads to expanding. A
                // null productCartQtyControlView does nothing.
                when {
                    state?.first == true -> showStringRes(StringRes.salepage_not_start)
                    state?.second == true -> showStringRes(StringRes.btn_label_soldout)

                    else -> qtyControlView.expand { rect ->
                        val vm = cardView.vm
                        val qtyControlViewRecyclerViewPosition =
                            cardView.qtyControlViewRecyclerViewPosition
                        // Stores the recycler position and the rect from expand on the cart state,
                        // if it exists.
                        vm.cart?.let {
                            it.currentPosition = qtyControlViewRecyclerViewPosition
                            it.touchBounds = rect
                        }
                    }
                }
            }
        } else {
            val vm = view.vm
            vm.viewModelScope.launch {
                refreshFavButtonBlock(vm, true)
            }
        }
    }
}
