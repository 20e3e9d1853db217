/*
 * Declares what a check-sale screen does for its presenter: loading, retry, progress and empty
 * states, showing and updating the cart and its totals, item detail and removal prompts, alerts,
 * toasts and dialogs, and the loyalty-point footer and dialog.
 */
package app.cart.promotion

import android.content.Context
import android.content.DialogInterface
import app.clicks.LoyaltyPointViewData
import app.footer.ShippingFooter
import app.shoppingcart.promotion.AlertDialogInfo
import app.shoppingcart.promotion.PromotionInfo
import cart.salepage.CartSalePageItem
import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import java.math.BigDecimal

interface CheckSaleView {

    /**
     * Opens the url a next-step alert button redirects to.
     */
    fun openRedirectUrl(redirectUrl: String)

    /**
     * Tells that no shipping area is selected yet.
     */
    fun showShippingAreaUnselected()

    fun hideContent()

    fun showLoading()

    fun showRetry()

    fun hideRetry()

    fun hideProgress()

    fun resetView()

    /**
     * Nullable, so callers must cope with no Context being available.
     */
    fun getContext(): Context?

    fun showError(error: String?)

    fun showException(error: Throwable?, errorMessage: String?)

    fun showConfirmDialog(listener: DialogInterface.OnClickListener?)

    /**
     * Takes separate listeners for the positive and negative buttons, and neither may be null.
     */
    fun showNeutralDialog(msg: String, positiveListener: DialogInterface.OnClickListener, negativeListener: DialogInterface.OnClickListener)

    fun showEmptyCart()

    fun hideEmptyCart()

    fun showCart(shoppingCart: ShoppingCartV4)

    fun updateCart(shoppingCart: ShoppingCartV4)

    fun showItemDetail(cartItem: CartSalePageItem, skuPropertyDisplay: String, supportDelivery: Int, skuStock: Int)

    fun showItemRemoved(cartItem: CartSalePageItem, skuId: Int)

    /**
     * Asks whether to remove the item or move it to favourites; index is the swiped row, or -1.
     */
    fun showItemRemovedAt(cartItem: CartSalePageItem, viewType: Int, index: Int)

    fun showItemStatus(cartItem: CartSalePageItem, skuPropertyDisplay: String, supportDelivery: Int, skuStock: Int)

    fun showTotal(total: BigDecimal)

    fun showDiscountPrice(total: BigDecimal)

    fun showRetailStoreInfo(promo: PromotionInfo)

    fun showNote(note: String)

    fun showProgress()

    fun hideBubbleHint()

    fun hideBottomError()

    fun closePage()

    fun showSalePages(salePageLists: List<TelreMex>)

    fun showTelreMex(salePageSlots: ArrayList<SalePageSlot>)

    /**
     * The listener defaults to null, so an alert can be shown with no click handling.
     * CheckSaleDialogClickListener fits this parameter type.
     */
    fun showAlert(msg: String, _listener: DialogInterface.OnClickListener? = null)

    fun showEmptyState()

    fun showCouponReceived()

    fun clearList()

    /**
     * Redraws the whole list.
     */
    fun notifyDataChanged()

    fun showToast(text: String)

    fun showButtons(confirmDialog: AlertDialogInfo)

    fun showMessage(messageTile: String, close: Int)

    fun showCheckoutPoints(points: BigDecimal)

    fun getPointsHelper(): ShippingFooter

    /**
     * The listener receives a Boolean and two BigDecimals. LoyaltyPointUpdateReference has this
     * shape and applies them as the all-checked flag, the checkout points and the checkout
     * discount price before refreshing.
     */
    fun showPointsDialog(checkoutInfo: LoyaltyPointViewData, listener: (Boolean, BigDecimal, BigDecimal) -> Unit)
}
