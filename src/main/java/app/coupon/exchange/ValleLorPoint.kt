package app.coupon.exchange

/**
 * Property names are capitalised as they stand; they match the serialized keys only if the
 * serializer maps them by field name.
 */
data class ValleLorPoint(
    val DialogMessage: String,
    val SlaveId: Long,
)
