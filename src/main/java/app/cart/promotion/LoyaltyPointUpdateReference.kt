/*
 * Callback for the points dialog: it stores the choice in the presenter's data manager by setting
 * the all-checked flag and the points and discount range, then shows progress and refreshes the
 * view.
 */
package app.cart.promotion

import java.math.BigDecimal

class LoyaltyPointUpdateReference(private val receiver: ShoppingCartCheckoutPresenter) : Function3<Boolean, BigDecimal, BigDecimal, Unit> {

    override fun invoke(b: Boolean, checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
        receiver.shoppingCartDataManager.setAllChecked(b)
        receiver.shoppingCartDataManager.setPriceRange(checkoutPoints, checkoutDiscountPrice)
        receiver.view.showProgress()
        receiver.refreshView()
    }
}
