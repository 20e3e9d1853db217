/*
 * Lists the known payment return codes, each paired with the raw string it matches.
 */
package com.torlanix.data.model.px

enum class MelnoLorPaymentReturnCode(val value: String) {
    API7001("API7001"),
    API7002("API7002"),
    API7003("API7003"),
    API7004("API7004"),
    API0009("API0009"),
    UnKnown("UnKnown"),
    ;

    companion object {
        /**
         * Matches by exact, case-sensitive value, so null or any unlisted code such as "API9999"
         * yields UnKnown.
         */
        fun from(returnCode: String?): MelnoLorPaymentReturnCode {
            return entries.find { it.value == returnCode } ?: UnKnown
        }
    }
}
