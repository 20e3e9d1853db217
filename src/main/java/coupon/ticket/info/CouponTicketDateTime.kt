package coupon.ticket.info

import com.torlanix.module.coupon.ui.view.ticket.CountdownType

/**
 * 票券日期時間與其文字類型
 */
data class CouponTicketDateTime(
    val timeLong: Long?,
    val textType: CountdownType
)
