/*
 * Singleton ticket kind with type code 2 and no data.
 */
package coupon.ticket2

object ExpiredTicket : BaseTicket(2)
