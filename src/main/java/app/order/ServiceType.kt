/*
 * Converts service type strings to ServiceType by lowercasing both sides, so "tablereservation"
 * gives RESERVATION_TABLE; null or unknown text gives UNDEFINED.
 */
package app.order

enum class ServiceType(val value: String) {
    TAKEOUT_OR_DELIVERY("TakeoutOrDelivery"),
    RESERVATION_TABLE("TableReservation"),
    UNDEFINED("")
    ;

    companion object {
        private val valueMap by lazy {
            // Keys are lowercased values, so "TakeoutOrDelivery" is stored under
            // "takeoutordelivery".
            values().associateBy { it.value.lowercase() }
        }

        @JvmStatic fun from(s: String?): ServiceType = valueMap[s?.lowercase()] ?: UNDEFINED

        @JvmStatic fun fromValue(s: String?): ServiceType = from(s)

        /**
         * Dining in is the table reservation service.
         */
        @JvmField val DINE_IN = RESERVATION_TABLE
    }
}
