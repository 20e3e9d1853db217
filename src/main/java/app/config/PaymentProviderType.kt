package app.config

/**
 * The market a shop belongs to, told by its member code prefix (for example "px" or "tw").
 * Lookups ignore case; an unknown prefix gives null.
 */
enum class PaymentProviderType(val code: String) {
    Tw("tw"),
    Px("px"),
    My("my"),
    Hk("hk");

    companion object {
        @JvmStatic
        fun from(memberCodePrefix: String?): PaymentProviderType? =
            values().firstOrNull { it.code.equals(memberCodePrefix, ignoreCase = true) }

        @JvmStatic
        fun fromCode(code: String?): PaymentProviderType? = from(code)

        @JvmStatic
        fun getProviderTypeByMemberCodePrefix(memberCodePrefix: String?): PaymentProviderType? =
            from(memberCodePrefix)
    }
}
