/*
 * Lists the actions a coupon ticket offers: collect, use, or none.
 */
package coupon.ticket

enum class CouponTicketAction {
    Collect,
    Use,
    NoAction,
}
