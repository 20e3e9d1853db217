package app.coupon.ticket

import android.content.Context
import com.torlanix.module.coupon.model.CouponInfo
import coupon.ticket.CouponItemType
import coupon.ticket.CouponTicketAction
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
        // The point-exchange list has no collect or use action, so the button follows the coupon's
        // status.
        this.couponTicketViewInfo = CouponTicketMapper(context).buildUiState(coupon, CouponTicketAction.NoAction)
    }
}
