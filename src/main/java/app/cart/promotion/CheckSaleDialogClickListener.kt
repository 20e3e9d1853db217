/*
 * Dialog button listener that maps a code to a presenter action. Codes 0, 2 and 4 show the retry
 * view. Codes 1, 3 and 5 call setCheckoutEnabled with its default argument. Code 6 and every other
 * value, negatives included, enable checkout.
 */
package app.cart.promotion

import android.content.DialogInterface

class CheckSaleDialogClickListener(
    private val presenter: ShoppingCartCheckoutPresenter,
    private val code: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (code == 0) {
            presenter.view.showRetry()
        } else if (code == 1) {
            // No argument is passed, so the default declared for setCheckoutEnabled applies.
            presenter.setCheckoutEnabled()
        } else if (code == 2) {
            presenter.view.showRetry()
        } else if (code == 3) {
            presenter.setCheckoutEnabled()
        } else if (code == 4) {
            presenter.view.showRetry()
        } else if (code == 5) {
            presenter.setCheckoutEnabled()
        } else if (code == 6) {
            presenter.setCheckoutEnabled(true)
        } else {
            presenter.setCheckoutEnabled(true)
        }
    }
}
