package com.torlanix.data.model.px

/**
 * The outcomes of asking which retail stores can serve the member. Each value equals the return
 * code the server sends.
 */
enum class AvailableLocationReturnCode(val value: String) {
    Success("API0001"),
    SuccessWithResult("API0002"),
    Error09("API0009"),
    SEP02Failure("SEP02"),
    CustomerIdError("API0010"),
    Unknown("");

    companion object {
        /**
         * Null or unknown codes give Unknown.
         */
        @JvmStatic
        fun from(code: String?): AvailableLocationReturnCode {
            return values().firstOrNull { it.value == code && it != Unknown } ?: Unknown
        }
    }
}
