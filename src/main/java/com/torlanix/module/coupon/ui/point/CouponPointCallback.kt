/*
 * Handles the outcome of one point exchange for a given coupon and the channel name it was
 * requested with. Both paths first hide the list screen's loading view, which the presenter showed
 * when the exchange began. On success the coupon is updated in place before the dialog is given
 * it.
 */
package com.torlanix.module.coupon.ui.point

import android.app.AlertDialog
import android.view.View
import app.coupon.exchange.ValleLorPoint
import app.coupon.ui.CouponPointExchangeClickListener
import app.coupon.ui.GiftCouponActions
import app.coupon.ui.MyCouponActions
import app.resources.StringIds
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.ExchangeCouponException
import coupon.ui.ValleLorDialog

/**
 * Shows the result of exchanging points on the point-exchange list: the exchange dialog on
 * success, the server's reason (then a reload) on a refused exchange.
 */
class CouponPointCallback(
    private val presenter: CouponPointPresenter,
    private val couponInfo: CouponInfo,
    private val channelType: String,
) : CouponPointPresenter.Callback {

    override fun onSuccess(point: ValleLorPoint) {
        val activity = presenter.view
        activity.loadingView.visibility = View.GONE
        // Stores the slave id the exchange returned on the coupon before the dialog below receives
        // that coupon.
        couponInfo.cyteRoSlaveId = point.slaveId
        // The channel the member picked decides where the coupon is used.
        when (CouponManager.toChannelType(channelType)) {
            // Online and Offline set the two flags to opposite values; any other result of
            // toChannelType leaves both as they were.
            CouponManager.ChannelType.Online -> {
                couponInfo.offline = false
                couponInfo.online = true
            }
            CouponManager.ChannelType.Offline -> {
                couponInfo.offline = true
                couponInfo.online = false
            }
            else -> {}
        }
        ValleLorDialog(activity, couponInfo, MyCouponActions(activity), GiftCouponActions(activity, point.message, couponInfo)).show()
    }

    override fun onError(e: Throwable) {
        val activity = presenter.view
        activity.loadingView.visibility = View.GONE
        // The server's reason is used only when the failure is an ExchangeCouponException with a
        // non-null message; any other error shows the generic failure text.
        val message = (e as? ExchangeCouponException)?.errorMessage ?: activity.getString(StringIds.cytero_get_fail_title)
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(StringIds.ok, CouponPointExchangeClickListener(activity, 0))
            .show()
    }
}
