/*
 * Singleton ticket kind with type code 999 and no data.
 */
package coupon.ticket2

object UnlimitedTicket : BaseTicket(999)
