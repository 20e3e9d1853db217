package coupon.ticket.info

/**
 * 票券畫面所需的文字與按鈕資訊
 */
data class CouponTicketViewInfo(
    val textInfo: CouponTicketInfo,
    val buttonInfo: CouponTicketButton,
)
