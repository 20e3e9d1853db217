/*
 * Dialog button handler that acts on kind, not on the button index. Kind 0 sets pendingRestart
 * before opening login, 1 opens the blog, and 2 or any other value calls refresh(false) on the
 * presenter.
 */
package app.coupon.product

import android.content.DialogInterface
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import navigation.BlogNavigator
import callero.Router

internal class CouponProductDialogClickListener(
    private val fragment: CouponProductFragment,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                fragment.pendingRestart = true
                Router.loginRoute().navigate(fragment.activity, null)
            }
            1 -> {
                BlogNavigator.open(fragment.context)
            }
            2 -> {
                fragment.presenter.refresh(false)
            }
            else -> {
                fragment.presenter.refresh(false)
            }
        }
    }
}
