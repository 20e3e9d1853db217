package coupon.ticket.info

import com.torlanix.module.coupon.ui.view.ticket.TextStyle2
import com.torlanix.module.coupon.ui.view.ticket.TicketType

/**
 * 票券顯示資訊
 */
data class CouponTicketInfo(
    val style: TextStyle2,
    val typeName: String,
    val typeIcon: TicketType,
    val tag: String,
    val discountTitle: String?,
    val title: String?,
    val subTitle: String?,
    val dateTime: CouponTicketDateTime,
    val imageUrl: String?,
    val memberLevelThreshold: String?,
)
