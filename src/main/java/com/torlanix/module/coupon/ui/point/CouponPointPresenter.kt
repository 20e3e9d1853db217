package com.torlanix.module.coupon.ui.point

import android.view.View
import app.coupon.exchange.ValleLorPoint
import app.coupon.rx.CouponRepository
import app.coupon.detail.CouponPointSubscriber
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import coupon.ticket.store.DisposableHolder

/**
 * The point-exchange list's presenter: loads the member's points and the coupons they can buy
 * (through PointExchangeDataLoader) and exchanges points for a coupon.
 */
class CouponPointPresenter(
    val repository: CouponRepository,
    val disposableHolder: DisposableHolder,
    val view: CouponPointExchangeListActivity,
) {

    /**
     * Told when an exchange or a refund of points completes.
     */
    interface CompleteCallback

    /**
     * A refund of exchanged points.
     */
    interface CancelCallback : CompleteCallback

    /**
     * The result of exchanging points for a coupon.
     */
    interface Callback {
        fun onSuccess(point: ValleLorPoint)

        fun onError(e: Throwable)
    }

    /**
     * An exchange whose result (null for none) is handled in one place.
     */
    interface ExchangeCallback : Callback {
        fun onExchange(exchangePoint: ValleLorPoint?)

        override fun onSuccess(point: ValleLorPoint) {
            onExchange(point)
        }
    }

    /**
     * Told when the list has loaded; nothing is needed beyond what the view shows.
     */
    abstract class CouponPointPresenterCallback

    /**
     * Exchanges the member's points for the coupon, used on the given channel (shown in the
     * coupon's store or online).
     */
    fun exchangeCoupon(couponInfo: CouponInfo, channelType: CouponManager.ChannelType) {
        view.loadingView.visibility = View.VISIBLE
        val channelTypeDesc = channelType.toString()
        val locationInfo = couponInfo.exchangeLocationInfo
        // Only a positive location id is sent.
        val exchangeLocationId = couponInfo.exchangeLocationId
        val channelLocationId = if (locationInfo != null && exchangeLocationId != null && exchangeLocationId > 0) exchangeLocationId else null
        disposableHolder.disposables.add(
            repository.exchangePoint(
                couponInfo.couponId,
                channelLocationId,
                locationInfo?.outerLocationCode,
                locationInfo?.name,
                channelTypeDesc,
            ).subscribeWith(CouponPointSubscriber(this, CouponPointCallback(this, couponInfo, channelTypeDesc)))
        )
    }
}
