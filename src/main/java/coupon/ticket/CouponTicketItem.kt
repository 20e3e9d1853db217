/*
 * Wraps a coupon, its action and its prepared view info as a list item of type 19. The secondary
 * constructor derives the view info from the coupon and action through the mapper.
 */
package coupon.ticket

import com.torlanix.module.coupon.model.CouponInfo
import coupon.ticket.info.CouponTicketMapper
import coupon.ticket.info.CouponTicketViewInfo

internal class CouponTicketItem(
        val action: CouponTicketAction,
        val coupon: CouponInfo,
        val couponTicketViewInfo: CouponTicketViewInfo) : CouponItemType {

    constructor(action: CouponTicketAction, coupon: CouponInfo, parser: CouponTicketMapper)
            : this(action, coupon, parser.buildUiState(coupon, action))


    override val type: Int
        get() = 19
}
