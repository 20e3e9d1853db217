package app.download

import android.text.Html
import android.view.View
import app.coupon.detail.CouponDetailLayout
import app.coupon.detail.CouponViewClickListener
import app.resources.StringIds

/**
 * How the coupon detail is laid out for a coupon exchanged for points, from the point exchange
 * list or from the shopping cart: the point-exchange sections in display order, without the gift
 * buttons; showOnlyChild runs last so it applies to the finished layout.
 */
class PointExchangeCouponStrategy(private val target: CouponDetailLayout) : CouponViewClickListener {

    override fun onViewClicked(button: View) {
        target.showPointsItem()
        target.resetAndShowPeriod()
        target.showDiscountLimitation()
        target.showUsablePlace(false)
        target.showUseRange()
        target.showName()
        target.showDescription()
        target.addDetailItem(
            target.context.getString(StringIds.detail_item_title_notice),
            Html.fromHtml(target.context.getString(StringIds.detail_notice_pointexchagne))
        )
        target.showUseRule()
        target.hideGiftButtonLayout()
        target.showOnlyChild(button)
    }
}
