package app.coupon.ticket

import android.content.Context
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import coupon.ticket.CouponItemType
import coupon.ticket.info.CouponTicketInfo
import coupon.ticket.info.CouponTicketMapper
import coupon.ticket.info.CouponTicketViewInfo

class CouponTicketItem(
    val coupon: CouponInfo,
    context: Context,
) : CouponItemType {

    /**
     * View type 889 separates coupon tickets from other CouponItemType rows in the same list.
     */
    override val type: Int
        get() = 889
    val couponTicketViewInfo: CouponTicketViewInfo

    /**
     * All display data is built once here from the coupon, so later changes to the coupon are not
     * reflected without a new item.
     */
    init {
        val mapper = CouponTicketMapper(context)
        val button =
            mapper.getTicketButton(coupon)
        val dateTime = mapper.getTimeInfo(coupon)
        val textStyle =
            mapper.getTicketState(coupon)
        val title = mapper.getTitle(coupon)
        val ticketType = mapper.getTicketCategory(coupon)
        // Uses the mapper's context so the range wording resolves with the same context as the
        // other mapped texts.
        val usageRange = CouponManager.getCouponTag(mapper.context, coupon)
        val discount = mapper.getDiscountText(coupon)
        val wording = coupon.ticketWording
        val validity = mapper.getValidityText(coupon)
        val image = coupon.imageUrl
        val subtitle = mapper.getSubtitle(coupon)

        // Arguments are positional, so this order must match the CouponTicketInfo constructor
        // exactly.
        val ticketViewInfo = CouponTicketInfo(
            textStyle,
            title,
            ticketType,
            usageRange,
            discount,
            wording,
            validity,
            dateTime,
            image,
            subtitle
        )

        this.couponTicketViewInfo = CouponTicketViewInfo(ticketViewInfo, button)
    }
}
