package app.config

/**
 * Countries a shop can be set up in, keyed by the country code of the shop's i18n setting.
 */
enum class Country(val code: String) {
    Tw("TW"),
    Hk("HK"),
    My("MY"),
    Sg("SG"),
    Other("");

    companion object {
        @JvmStatic
        fun from(code: String?): Country =
            values().firstOrNull { it.code.isNotEmpty() && it.code.equals(code, ignoreCase = true) } ?: Other
    }
}
