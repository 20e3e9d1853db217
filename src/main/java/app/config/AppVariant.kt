package app.config

/**
 * The home layout template the shop uses; A is the alternative template, Default every other.
 */
enum class AppVariant {
    Default,
    A;

    companion object {
        @JvmStatic
        fun from(value: String?): AppVariant =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Default
    }
}
