/*
 * Converts order type strings to OrderType without regard to case; null or unmatched text, such as
 * "pickup", gives UNDEFINED.
 */
package app.order

enum class OrderType(val value: String) {
    TAKEOUT("takeout"),
    DELIVERY("delivery"),
    UNDEFINED("")
    ;

    companion object {
        private val valueMap by lazy {
            values().associateBy { it.value.lowercase() }
        }

        @JvmStatic fun from(s: String?): OrderType = valueMap[s?.lowercase()] ?: UNDEFINED

        @JvmStatic fun fromValue(s: String?): OrderType = from(s)
    }
}
