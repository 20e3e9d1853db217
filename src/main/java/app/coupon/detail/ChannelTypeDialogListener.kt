package app.coupon.detail

import android.content.DialogInterface
import com.torlanix.module.coupon.service.CouponManager

/**
 * The OK button of the point-exchange confirmation on the coupon detail: exchanges the shown
 * coupon for the chosen channel (online or in store).
 */
class ChannelTypeDialogListener(
    private val layout: CouponDetailLayout,
    private val channelType: CouponManager.ChannelType,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        layout.presenter.showDialog(layout.coupon!!, channelType)
    }
}
