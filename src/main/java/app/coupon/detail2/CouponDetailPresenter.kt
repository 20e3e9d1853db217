/*
 * Fills a coupon detail layout with shipping-coupon rows when a view is clicked. It then shows
 * only the clicked child. A presenter runs in one of three modes: mode 2 wraps a
 * CouponDetailLayout, mode 1 wraps an empty list, and mode 0 holds nothing. onViewClicked casts
 * view to CouponDetailLayout, so only mode-2 presenters can handle clicks. The companion instance
 * getter builds one mode-0 presenter on first read, and clear2 on that presenter drops it so the
 * next read builds a fresh one.
 */
package app.coupon.detail2

import android.view.View
import app.coupon.detail.CouponDetailLayout
import app.coupon.detail.CouponViewClickListener
import app.download.ImageLoader
import app.resources.StringIds
import currency.CurrencyUtil
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import coupon.ui.CouponRuleTextFormatter
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import java.math.BigDecimal

open class CouponDetailPresenter private constructor() : CouponViewClickListener {

    // Detail layout in mode 2, a list in mode 1
    private var view: Any? = null
    /**
     * Stays 0 unless a constructor sets it; it decides how clear2 treats view.
     */
    private var mode: Int = 0

    constructor(view: CouponDetailLayout): this() {
        this.mode = 2
        this.view = view
    }


    constructor(mode: Int) : this() {
        this.mode = mode
        if (mode == 1) {
            view = arrayListOf<Any>()
        }
    }

    /**
     * Mode 0 releases both the view and the shared companion instance. Mode 1 empties its list.
     * Mode 2 does nothing, because the safe cast to ArrayList yields null for a layout.
     */
    fun clear2() {
        when (mode) {
            0 -> {
                view = null
                couponDetailPresenter = null
            }
            else -> {
                (view as? ArrayList<*>)?.clear()
            }
        }
    }

    /**
     * Shows the period, use-period and tier sections first, then appends rows in a fixed order:
     * limitation, shipping method, use range. The name, description and rule sections, with the
     * gift buttons hidden, come last.
     */
    override fun onViewClicked(clickedView: View) {
        (view as CouponDetailLayout).isTakePeriod = false
        (view as CouponDetailLayout).showPeriod()
        (view as CouponDetailLayout).showUsePeriod()
        (view as CouponDetailLayout).showMemberTierLevel()

        (view as CouponDetailLayout).run {
            val ruleFormatter = CouponRuleTextFormatter(context)
            val limitationTitle = context.getString(StringIds.detail_item_title_limitation)
            val thresholdText = ruleFormatter.getThresholdText(coupon)
            val currentCoupon = coupon
            // A null coupon or a missing limit becomes zero, which suppresses the upper-bound text
            // below.
            var cyteRoMaxDiscountLimit: BigDecimal = currentCoupon?.cyteRoMaxDiscountLimit ?: BigDecimal.ZERO
            // The upper bound is added only for FreeShippingByPercent coupons with a limit above
            // zero; every other case yields an empty string.
            val upperBoundText = if (ShippingCouponDiscountType.from(currentCoupon?.discountTypeDef) == ShippingCouponDiscountType.FreeShippingByPercent && cyteRoMaxDiscountLimit.compareTo(BigDecimal.ZERO) > 0) {
                // The limit is multiplied by the exchange rate for the switch currency and
                // formatted with a copy of that currency's DecimalFormat. For example, a limit of
                // 100 at a rate of 0.5 is shown as 50 in the switch currency.
                ruleFormatter.context.getString(
                    StringIds.coupon_shipping_coupon_upper_bound_limit,
                    (
                            PriceFormatter(
                                CurrencyUtil.toCurrencyFormat(
                                    PriceFormatHelper.getInstance().config.getSwitchCurrency2()
                                )
                            ).decimalFormat.clone() as java.text.DecimalFormat
                            ).format(
                            cyteRoMaxDiscountLimit.multiply(
                                with(
                                    PriceFormatHelper.getInstance().config
                                ) {
                                    CurrencyUtil.getExchangeRate(
                                        this,
                                        getSwitchCurrency2()
                                    )
                                }
                            )
                        )
                )
            } else {
                ""
            }
            // With an upper bound, one row holds the threshold text, a newline and the bound;
            // otherwise the row holds only the threshold text.
            addDetailItem(
                limitationTitle,
                if (upperBoundText.isNotEmpty()) {
                    "$thresholdText\n$upperBoundText"
                } else {
                    thresholdText
                }
            )
        }

        (view as CouponDetailLayout).run {
            // The not-null assertion throws if the layout has no coupon at this point.
            addDetailItem(
                    context.getString(StringIds.coupon_detail_page_shipping_method),
                    coupon!!.shippingProfileTypeDefDesc
            )
        }
        (view as CouponDetailLayout).showUsablePlace(false)
        (view as CouponDetailLayout).run {
            addDetailItem(
                    context.getString(StringIds.detail_item_title_use_range),
                    context.getString(StringIds.coupon_detail_item_content_shipping_coupon_use_range)
            )
        }
        (view as CouponDetailLayout).showName()
        (view as CouponDetailLayout).showDescription()
        (view as CouponDetailLayout).showUseRule()
        (view as CouponDetailLayout).hideGiftButtonLayout()

        (view as CouponDetailLayout).showOnlyChild(clickedView)
    }

    /**
     * The app's shared image loader, once it has been created; the login banner loads through it.
     */
    val imageLoader: ImageLoader?
        get() = ImageLoader.instance

    companion object {
        /**
         * Volatile makes a presenter written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var couponDetailPresenter: CouponDetailPresenter? = null

        @JvmField
        var cachedPresenter: CouponDetailPresenter? = null

        /**
         * Double-checked locking: the unsynchronized check skips the lock once the presenter
         * exists, and the second check stops two threads that both saw null from each creating
         * one.
         */
        val instance: CouponDetailPresenter?
            get() {
                if (couponDetailPresenter == null) {
                    synchronized(CouponDetailPresenter::class.java) {
                        if (couponDetailPresenter == null) {
                            couponDetailPresenter = CouponDetailPresenter(0)
                        }
                    }
                }
                return couponDetailPresenter
            }
    }
}
