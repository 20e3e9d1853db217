package app.coupon.detail

import android.text.Html
import android.view.View
import app.resources.StringIds

/**
 * How the coupon detail is laid out for a gift coupon exchanged for points from the shopping cart:
 * the point-exchange sections, without the gift buttons (the exchange happens in the cart).
 */
class CartPointExchangeGiftCouponStrategy(private val target: CouponDetailLayout) : CouponViewClickListener {

    override fun onViewClicked(view: View) {
        target.showPointsItem()
        target.resetAndShowPeriod()
        target.showDiscountLimitation()
        target.showUsablePlace(false)
        target.showUseRange()
        target.showName()
        target.showDescription()
        target.addDetailItem(target.context.getString(StringIds.detail_item_title_notice),
            Html.fromHtml(target.context.getString(StringIds.detail_notice_pointexchagne)))
        target.showUseRule()
        target.hideGiftButtonLayout()
        target.showOnlyChild(view)
    }
}
