/*
 * Chooses the icon CouponTicketView shows beside the coupon type name.
 */
package com.torlanix.module.coupon.ui.view.ticket

enum class TicketType {
    Ticket,
    Gift,
    Trunk,
}
