package dratera

/**
 * Carrier-code update outcome: a success flag plus a nullable message that defaults to empty.
 */
data class UpdateCarrierCodeWrapper(
    val isSuccess: Boolean,
    val message: String? = ""
)
