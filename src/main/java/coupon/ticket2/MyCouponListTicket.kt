/*
 * Ticket with type code 13 pairing a coupon's view info with an optional tap target.
 */
package coupon.ticket2

import coupon.ticket.info.CouponTicketViewInfo

data class MyCouponListTicket(
    val ticketInfo: CouponTicketViewInfo,
    val detailTarget: DetailTarget?
) : BaseTicket(13)
