/*
 * Catering service categories keyed by their string value.
 */
package com.torlanix.data.model.catering

enum class CateringServiceType(val value: String) {
    TakeoutOrDelivery("TakeoutOrDelivery"),
    TableReservation("TableReservation"),
    None("None"),
    ;

    companion object {
        /**
         * Exact, case-sensitive match. A null or unknown string, e.g. "takeout", gives None.
         */
        fun from(type: String?): CateringServiceType {
            return values().firstOrNull { it.value == type } ?: None
        }
    }
}
