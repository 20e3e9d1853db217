package app.coupon.detail

import android.content.DialogInterface
import callero.Router
import com.torlanix.module.coupon.service.CouponManager

/**
 * The OK of the coupon detail's dialogs, by kind: 0 closes a server message, 1 goes on with
 * exchanging points for the coupon, 2 and 3 send a guest to log in (to collect, or to take a coupon
 * by code), 4 reloads the coupon after a refused exchange.
 */
class ConfirmDialogData(
    private val layout: CouponDetailLayout,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            1 -> layout.exchangeCoupon(CouponManager.ChannelType.All)
            2, 3 -> Router.navigateToLogin(layout.context, null)
            4 -> layout.reload()
            else -> dialog?.dismiss()
        }
    }
}
