package api

/**
 * The return codes the shop's API puts in an answer's `ReturnCode` field ("API0001" is success).
 * [from] maps the field's text onto one of them; text no value names, or none, gives [Unknown].
 */
enum class ApiReturnCode {
    API0001,
    API0002,
    API0003,
    API0004,
    API0009,
    API2001,
    API2002,
    API5001,
    API5002,
    API5003,
    API5004,
    API5009,
    API5011,
    API5012,
    API5013,
    API5014,
    API5015,
    API5019,
    API5020,
    API5101,
    API5109,
    API5110,
    Unknown;

    companion object {
        /**
         * The code named by [returnCode], compared ignoring case; [Unknown] when it is null or
         * names no code.
         */
        @JvmStatic
        fun from(returnCode: String?): ApiReturnCode =
            values().firstOrNull { it != Unknown && it.name.equals(returnCode, ignoreCase = true) } ?: Unknown
    }
}
