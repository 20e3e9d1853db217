/*
 * Builds coupon rule strings from CouponInfo: a membership hint and a usage-threshold line.
 * getThresholdText pulls the relevant fields from the coupon and hands them to buildThresholdText,
 * which picks one of several string resources. Price amounts go through formatPrice, which
 * requires PriceFormatHelper.init() to have run first.
 */
package coupon.ui

import android.content.Context
import app.resources.StringIds
import com.torlanix.module.coupon.model.CouponInfo
import currency.CurrencyUtil
import java.math.BigDecimal
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter

class CouponRuleTextFormatter(val context: Context) {

    /**
     * Returns the member card name when it is non-null and non-empty. Otherwise it returns the
     * member-level hint if hasMemberTierLevel is set, else null.
     */
    fun getRuleText(coupon: CouponInfo): String? {
        return coupon.crmShopMemberCardName
            ?.takeIf { it.isNotEmpty() }
            ?: if (coupon.hasMemberTierLevel) {
                context.getString(StringIds.coupon_rule_member_level_hint)
            } else {
                null
            }
    }

    fun buildThresholdText(
        isPrice: Boolean,
        isApplicableForSomeProducts: Boolean,
        pieceThreshold: Int?,
        isFixedDiscount: Boolean,
        priceThreshold: BigDecimal?
    ): String {
        // A price threshold takes precedence over a piece threshold. For example, isPrice=false,
        // pieceThreshold=3 and assigned products give piece_threshold_assigned with "3". A null or
        // non-positive piece count falls through to the no-threshold texts.
        return if (isPrice) {
            val formattedPrice = formatPrice(priceThreshold)
            if (isApplicableForSomeProducts)
                context.getString(StringIds.coupon_rule_price_threshold_assigned, formattedPrice)
            else
                context.getString(StringIds.coupon_rule_price_threshold_unassigned, formattedPrice)
        } else {
            if ((pieceThreshold ?: 0) > 0) {
                val piece = pieceThreshold?.toString() ?: ""
                if (isApplicableForSomeProducts)
                    context.getString(StringIds.coupon_rule_piece_threshold_assigned, piece)
                else
                    context.getString(StringIds.coupon_rule_piece_threshold_unassigned, piece)
            } else {
                // The empty string results only when the coupon is neither limited to some
                // products nor a fixed discount.
                if (isApplicableForSomeProducts) {
                    context.getString(StringIds.coupon_rule_assigned)
                } else {
                    if (isFixedDiscount) {
                        context.getString(StringIds.coupon_rule_unassigned)
                    } else {
                        ""
                    }
                }
            }
        }
    }

    fun getThresholdText(coupon: CouponInfo?): String {
        // A null coupon yields an empty string.
        val couponData = coupon ?: return ""
        return buildThresholdText(
            isPrice = couponData.hasUsingMinPrice,
            isApplicableForSomeProducts = couponData.applicableForSomeProducts,
            pieceThreshold = couponData.pieceThreshold,
            isFixedDiscount = couponData.isFixedDiscount(),
            priceThreshold = couponData.usingMinPrice
        )
    }

    /**
     * Always uses the unassigned price wording, with String.format filling the placeholder. It
     * returns an empty string when isPrice is false.
     */
    fun formatPriceThreshold(isPrice: Boolean, priceThreshold: BigDecimal?): String {
        return if (isPrice) {
            val formattedPrice = formatPrice(priceThreshold)
            String.format(
                context.getString(StringIds.coupon_rule_price_threshold_unassigned),
                formattedPrice
            )
        } else {
            ""
        }
    }

    // formats the amount with the shop's currency settings
    private fun formatPrice(price: BigDecimal?): String {
        // A null price is formatted as zero.
        val amount = price ?: BigDecimal.ZERO
        // Throws IllegalStateException if PriceFormatHelper has not been initialised.
        val formatHelper = PriceFormatHelper.instance
            ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val settings = formatHelper.settings
        val formatter = PriceFormatter(CurrencyUtil.toCurrency(settings.currencyCode()))
        val formattedMoney = FormattedMoney(
            formatter,
            amount,
            CurrencyUtil.getExchangeRate(settings, settings.currencyCode())
        )
        formattedMoney.plainFormat = true
        return formattedMoney.toString()
    }
}
