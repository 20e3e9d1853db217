/*
 * Sealed base for ticket kinds, each tagged with an integer type code.
 */
package coupon.ticket2

sealed class BaseTicket(val type: Int)
