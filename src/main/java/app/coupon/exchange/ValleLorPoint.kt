package app.coupon.exchange

/**
 * The result of exchanging points for a coupon: the message to show and the slave id of the
 * coupon the member now holds.
 */
data class ValleLorPoint(
    val message: String?,
    val slaveId: Long,
)
