/*
 * Turns one CouponInfo plus the screen's CouponTicketAction into a CouponTicketViewInfo for a
 * coupon ticket view. buildUiState makes three separate choices: the button, the card text style
 * and the countdown. Each choice is decided first by action (Collect or Use) and otherwise by the
 * coupon's status, and the text fields are then filled through the helpers below. Those helpers
 * test the coupon's kind flags in a fixed order, so a coupon with several flags set is treated as
 * the first kind that matches. Results also depend on the current clock and login state, both read
 * at each call.
 */
package coupon.ticket.info

import android.content.Context
import currency.CurrencyUtil
import app.cytero.mapping.CyteRoUtil
import app.helpers.AuthHelper
import app.resources.StringIds
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.view.ticket.ButtonStyle
import com.torlanix.module.coupon.ui.view.ticket.CountdownType
import com.torlanix.module.coupon.ui.view.ticket.TextStyle2
import com.torlanix.module.coupon.ui.view.ticket.TicketType
import coupon.ticket.CouponTicketAction
import coupon.ui.CouponRuleTextFormatter
import java.math.BigDecimal
import java.util.Date

class CouponTicketMapper(val context: Context) {

    /**
     * Supplies rule and threshold strings; getDiscountText also uses its context for string
     * lookups.
     */
    private val textHelper = CouponRuleTextFormatter(context)

    fun buildUiState(
        coupon: CouponInfo,
        action: CouponTicketAction
    ): CouponTicketViewInfo {

        // Collect always gives a solid take button, and Use depends on whether usage has started.
        // Any other action falls back to the coupon's status.
        val buttonInfo = when (action) {
            CouponTicketAction.Collect -> CouponTicketButton(
                context.getString(StringIds.coupon_list_item_take),
                ButtonStyle.Solid
            )
            CouponTicketAction.Use -> {
                // isExpired is true once usingStartDateTime lies before now, so a started coupon
                // always gets the hollow use button whatever its kind.
                if (isExpired(coupon)) {
                    CouponTicketButton(
                        context.getString(StringIds.coupon_ticket_use_immediately),
                        ButtonStyle.Hollow
                    )
                } else {
                    // Before the start time, price and fixed-discount coupons can still be used
                    // right away. A coupon with neither flag, such as one flagged only as a
                    // percent discount, shows a disabled not-started button instead.
                    if (coupon.isPriceDiscount || coupon.isFixedDiscount) {
                        CouponTicketButton(
                            context.getString(StringIds.coupon_ticket_use_immediately),
                            ButtonStyle.Hollow
                        )
                    } else {
                        CouponTicketButton(
                            context.getString(StringIds.gift_coupon_not_yet_started),
                            ButtonStyle.SolidDisable
                        )
                    }
                }
            }
            else -> {
                // Only four status groups get a visible button here. AVAILABLE, COLLECTED,
                // EXCHANGED and every other unlisted status fall to the Gone branch with empty
                // text.
                when (coupon.status) {
                    CouponInfo.CouponStatus.NO_MORE_COUPONS -> CouponTicketButton(
                        context.getString(StringIds.coupon_list_item_status_out_of_stock),
                        ButtonStyle.SolidDisable
                    )
                    CouponInfo.CouponStatus.BEFORE_USE_TIME -> {
                        if (coupon.isPriceDiscount || coupon.isFixedDiscount) {
                            CouponTicketButton(
                                context.getString(StringIds.coupon_ticket_use_immediately),
                                ButtonStyle.Hollow
                            )
                        } else {
                            CouponTicketButton(
                                context.getString(StringIds.gift_coupon_not_yet_started),
                                ButtonStyle.SolidDisable
                            )
                        }
                    }
                    CouponInfo.CouponStatus.UNQUALIFIED -> CouponTicketButton(
                        context.getString(StringIds.coupon_list_item_status_invalidate),
                        ButtonStyle.SolidDisable
                    )
                    // The point-exchange list's coupons: the exchange button with the point cost,
                    // disabled when the balance does not cover it (as the coupon detail shows it).
                    CouponInfo.CouponStatus.CAN_POINT_EXCHANGE, CouponInfo.CouponStatus.POINT_NOT_ENOUGH -> CouponTicketButton(
                        context.getString(StringIds.coupon_point_exchange_list_point_exchange, coupon.exchangePointCost.toInt().toString()),
                        if (coupon.status == CouponInfo.CouponStatus.CAN_POINT_EXCHANGE) ButtonStyle.Solid else ButtonStyle.SolidDisable
                    )
                    else -> CouponTicketButton("", ButtonStyle.Gone)
                }
            }
        }

        // For Collect and any other non-Use action the style comes from the status alone, so a
        // collect card can still look disabled, e.g. NO_MORE_COUPONS.
        val itemState = when (action) {
            CouponTicketAction.Use -> {
                // Same start-time test as the button, so the card looks normal once usage has
                // begun; before that it follows the button's price-or-shipping split.
                if (isExpired(coupon) || coupon.isPriceDiscount || coupon.isFixedDiscount) {
                    TextStyle2.Normal
                } else {
                    TextStyle2.Disable
                }
            }
            else -> {
                getTicketState(coupon)
            }
        }

        // Collect counts down to endDateTime and Use to usingEndDateTime. A null date passes
        // through as a null timeLong rather than switching to NoTime, which only getTimeInfo's
        // fallback produces.
        val dateTime = when (action) {
            CouponTicketAction.Collect -> {
                CouponTicketDateTime(
                    timeLong = coupon.endDateTime?.timeLong,
                    textType = CountdownType.Take
                )
            }
            CouponTicketAction.Use -> {
                CouponTicketDateTime(
                    timeLong = coupon.usingEndDateTime?.timeLong,
                    textType = CountdownType.Use
                )
            }
            else -> {
                getTimeInfo(coupon)
            }
        }

        // getSubtitle's rule text feeds memberLevelThreshold while getValidityText feeds subTitle,
        // so swapping these arguments changes which card line shows which text.
        return CouponTicketViewInfo(
            textInfo = CouponTicketInfo(
                style = itemState,
                typeName = getTitle(coupon),
                typeIcon = getTicketCategory(coupon),
                tag = CouponManager.getCouponTag(context, coupon),
                discountTitle = getDiscountText(coupon),
                title = coupon.ticketWording,
                subTitle = getValidityText(coupon),
                imageUrl = coupon.imageUrl,
                memberLevelThreshold = getSubtitle(coupon),
                dateTime = dateTime
            ),
            buttonInfo = buttonInfo
        )
    }

    /**
     * Take counts to endDateTime, Use to usingEndDateTime, and Exchange to endDateTime with point
     * wording. Any branch may yield a null timeLong when the coupon lacks that date.
     */
    private fun getTimeInfo(coupon: CouponInfo): CouponTicketDateTime {
        return when (coupon.status) {
            CouponInfo.CouponStatus.NO_MORE_COUPONS -> {
                // 截止取券時間
                return CouponTicketDateTime(
                    timeLong = coupon.endDateTime?.timeLong,
                    textType = CountdownType.Take
                )
            }
            CouponInfo.CouponStatus.BEFORE_USE_TIME,
            CouponInfo.CouponStatus.EXCHANGED,
            CouponInfo.CouponStatus.COLLECTED -> {
                // 截止使用時間
                return CouponTicketDateTime(
                    timeLong = coupon.usingEndDateTime?.timeLong,
                    textType = CountdownType.Use
                )
            }
            // These statuses share one branch, so a status added here is tied to the
            // hasNormalCoupon test rather than to a fixed countdown.
            CouponInfo.CouponStatus.UNQUALIFIED,
            CouponInfo.CouponStatus.USED,
            CouponInfo.CouponStatus.AFTER_USE_TIME,
            CouponInfo.CouponStatus.AFTER_COLLECT_TIME,
            CouponInfo.CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED,
            CouponInfo.CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED,
            CouponInfo.CouponStatus.UNKNOWN -> {
                // 有實體券時顯示截止使用時間，否則顯示截止取券時間
                if (coupon.hasNormalCoupon) {
                    CouponTicketDateTime(
                        timeLong = coupon.usingEndDateTime?.timeLong,
                        textType = CountdownType.Use
                    )
                } else {
                    CouponTicketDateTime(
                        timeLong = coupon.endDateTime?.timeLong,
                        textType = CountdownType.Take
                    )
                }
            }

            // COUPON_CANNOT_GET_POINT_INFO also gets the Exchange countdown, even though its
            // button falls to Gone in buildUiState.
            CouponInfo.CouponStatus.CAN_POINT_EXCHANGE,
            CouponInfo.CouponStatus.POINT_NOT_ENOUGH,
            CouponInfo.CouponStatus.COUPON_CANNOT_GET_POINT_INFO -> {
                return CouponTicketDateTime(
                    timeLong = coupon.endDateTime?.timeLong,
                    textType = CountdownType.Exchange
                )
            }
            CouponInfo.CouponStatus.AVAILABLE,
            CouponInfo.CouponStatus.BEFORE_COLLECT_TIME -> {
                // 截止取券時間
                return CouponTicketDateTime(
                    timeLong = coupon.endDateTime?.timeLong,
                    textType = CountdownType.Take
                )
            }
            else -> {
                // Only statuses missing from every branch above reach here, producing a card with
                // no countdown.
                return CouponTicketDateTime(
                        timeLong = null,
                        textType = CountdownType.NoTime
                )
            }
        }
    }

    /**
     * Rule text is returned only for percent and fixed-discount coupons. A plain price coupon
     * returns null, leaving memberLevelThreshold empty.
     */
    fun getSubtitle(coupon: CouponInfo): String? {
        return when {
            coupon.isPercentDiscount || coupon.isFixedDiscount -> {
                textHelper.getRuleText(coupon)
            }
            else -> null
        }
    }

    /**
     * Order matters: a coupon flagged both percent and fixed takes the first branch and gets null.
     */
    fun getDiscountText(coupon: CouponInfo): String? {
        return when {
            coupon.isPercentDiscount -> {
                null
            }
            coupon.isFixedDiscount -> {
                // Any mapped type other than the three handled here yields an empty string rather
                // than null.
                when(ShippingCouponDiscountType.from(coupon.discountTypeDef)){
                    ShippingCouponDiscountType.Amount -> {
                        // A missing discountPrice is formatted as zero, so a null price still
                        // produces the amount string showing zero in the current currency.
                        textHelper.context.getString(
                            StringIds.coupon_shipping_coupon_discount_amount,
                            CurrencyUtil.formatPriceByCurrentCurrency(coupon.discountPrice ?: BigDecimal.ZERO)
                        )
                    }
                    ShippingCouponDiscountType.Percent -> {
                        textHelper.context.getString(
                            StringIds.coupon_shipping_coupon_discount_percent,
                            CyteRoUtil.getDiscountPercentText(textHelper.context,coupon.discountPercent)
                        )
                    }
                    ShippingCouponDiscountType.Free -> {
                        textHelper.context.getString(
                            StringIds.coupon_shipping_coupon_discount_free
                        )
                    }
                    else -> ""
                }
            }
            else -> {
                // Price coupons and coupons with no kind flag delegate to CyteRoUtil, which
                // receives the whole coupon.
                CyteRoUtil.getDiscountText(textHelper.context, coupon)
            }
        }
    }

    /**
     * Percent coupons show only the minimum-spend text built from hasUsingMinPrice and
     * usingMinPrice. Every other kind asks the formatter for its full threshold text.
     */
    fun getValidityText(coupon: CouponInfo): String? {
        return when {
            coupon.isPercentDiscount -> {
                textHelper.formatPriceThreshold(coupon.hasUsingMinPrice, coupon.usingMinPrice)
            }
            else -> {
                textHelper.getThresholdText(coupon)
            }
        }
    }

    /**
     * Styles cards by status for actions other than Use. The inner helper repeats the Use branch's
     * kind test but drops the start-time check.
     */
    private fun getTicketState(coupon: CouponInfo): TextStyle2 {
        fun checkDisablePriceDiscount(coupon: CouponInfo): TextStyle2 {
            return if (coupon.isPriceDiscount || coupon.isFixedDiscount) {
                TextStyle2.Normal
            } else {
                TextStyle2.Disable
            }
        }

        return when (coupon.status) {
            CouponInfo.CouponStatus.NO_MORE_COUPONS,
            CouponInfo.CouponStatus.POINT_NOT_ENOUGH,
            CouponInfo.CouponStatus.USED,
            CouponInfo.CouponStatus.AFTER_USE_TIME,
            CouponInfo.CouponStatus.AFTER_COLLECT_TIME,
            CouponInfo.CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED,
            CouponInfo.CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED,
            CouponInfo.CouponStatus.UNKNOWN -> { TextStyle2.Disable }
            // The trailing comma leaves a single status. A BEFORE_USE_TIME price or fixed coupon
            // stays Normal, matching its hollow use button in buildUiState.
            CouponInfo.CouponStatus.BEFORE_USE_TIME,
            -> checkDisablePriceDiscount(coupon)
            CouponInfo.CouponStatus.UNQUALIFIED -> {
                // Login state is read at call time, so the same UNQUALIFIED coupon maps to Disable
                // for a guest and to Normal once signed in. Its button stays disabled either way.
                if (AuthHelper.isNotLogin()) {
                    TextStyle2.Disable
                } else {
                    TextStyle2.Normal
                }
            }
            else -> {
                // AVAILABLE, COLLECTED, EXCHANGED, BEFORE_COLLECT_TIME, CAN_POINT_EXCHANGE and
                // COUPON_CANNOT_GET_POINT_INFO all render Normal here.
                TextStyle2.Normal
            }
        }
    }

    /**
     * The birthday flag matters only for price coupons, where it picks the Gift icon. Fixed
     * coupons get Trunk, and every other case, percent or unflagged, gets Ticket.
     */
    fun getTicketCategory(coupon: CouponInfo): TicketType {
        return when {
            coupon.isPriceDiscount -> {
                if (coupon.isBirthday) {
                    TicketType.Gift
                } else {
                    TicketType.Ticket
                }
            }
            coupon.isFixedDiscount -> {
                TicketType.Trunk
            }
            coupon.isPercentDiscount -> {
                TicketType.Ticket
            }
            else -> {
                TicketType.Ticket
            }
        }
    }

    /**
     * For price coupons the birthday flag outranks first download, so a coupon flagged as both is
     * titled as a birthday coupon. Unflagged coupons get an empty title.
     */
    fun getTitle(coupon: CouponInfo): String {
        return when {
            coupon.isPriceDiscount -> {
                if (coupon.isBirthday) {
                    context.getString(StringIds.coupon_list_item_title_birthday)
                } else if (coupon.isFirstDownload) {
                    context.getString(StringIds.coupon_list_item_title_first_download)
                } else {
                    context.getString(StringIds.coupon_list_item_title)
                }
            }
            coupon.isFixedDiscount -> {
                context.getString(StringIds.coupon_list_shipping_coupon_title)
            }
            coupon.isPercentDiscount -> {
                context.getString(StringIds.gift_coupon_type)
            }
            else -> { "" }
        }
    }

    /**
     * True once usage has begun. It compares usingStartDateTime's epoch milliseconds with the
     * current clock, so a start time one millisecond in the past already counts.
     */
    fun isExpired(coupon: CouponInfo): Boolean = coupon.usingStartDateTime.timeLong < Date().time
}
