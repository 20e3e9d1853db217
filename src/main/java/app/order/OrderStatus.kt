/*
 * Converts order status strings to OrderStatus, ignoring case, so "PickedUp" gives PICKED_UP.
 */
package app.order

enum class OrderStatus(val value: String) {
    NEW("new"), ACCEPTED("accepted"), READY("ready"), PICKED_UP("pickedup"), UNDEFINED("");

    companion object {
        private val valueMap by lazy {
            values().associateBy { it.value.lowercase() }
        }

        /**
         * Null or unmatched text gives UNDEFINED.
         */
        @JvmStatic fun from(s: String?): OrderStatus = valueMap[s?.lowercase()] ?: UNDEFINED

        /**
         * Same lookup as from.
         */
        @JvmStatic fun fromValue(s: String?): OrderStatus = from(s)
    }
}
