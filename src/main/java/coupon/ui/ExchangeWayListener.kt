package coupon.ui

import app.coupon.detail.CouponDetailLayout
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity

/**
 * The choice of how an exchanged gift coupon is used, from its dialog's "shopping cart" radio
 * button: checked means online (in the shopping cart), unchecked in a store. The exchange then
 * goes on from the coupon detail or the point-exchange list.
 */
class ExchangeWayListener : LoadingListener {
    private val detailLayout: CouponDetailLayout?
    private val exchangeList: CouponPointExchangeListActivity?
    private val coupon: CouponInfo?

    constructor(detailLayout: CouponDetailLayout) {
        this.detailLayout = detailLayout
        this.exchangeList = null
        this.coupon = null
    }

    constructor(exchangeList: CouponPointExchangeListActivity, coupon: CouponInfo) {
        this.detailLayout = null
        this.exchangeList = exchangeList
        this.coupon = coupon
    }

    override fun setLoadingVisible(visible: Boolean) {
        val channelType = if (visible) CouponManager.ChannelType.Online else CouponManager.ChannelType.Offline
        detailLayout?.exchangeCoupon(channelType)
        if (exchangeList != null && coupon != null) {
            exchangeList.exchangeCoupon(coupon, channelType)
        }
    }
}
