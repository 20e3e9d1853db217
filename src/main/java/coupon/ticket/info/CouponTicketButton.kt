package coupon.ticket.info

import com.torlanix.module.coupon.ui.view.ticket.ButtonStyle

/**
 * 票券按鈕文字與樣式
 */
data class CouponTicketButton(
    val text: String,
    val buttonStyle: ButtonStyle
)
