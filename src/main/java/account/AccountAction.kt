package account

/**
 * What a phone verification is for; [value] is the name sent to the server and carried in route
 * arguments (verifyType, account).
 */
enum class AccountAction(val value: String) {
    Register("Register"),
    ResetPassword("ResetPassword"),
    CellPhoneVerify("CellPhoneVerify"),
    Unknown("Unknown");

    companion object {
        /**
         * The action named by [value]; a null or unknown name gives [Unknown].
         */
        @JvmStatic
        fun from(value: String?): AccountAction = values().firstOrNull { it.value == value } ?: Unknown
    }
}
