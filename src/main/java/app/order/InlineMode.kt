/*
 * Maps a mode string to InlineMode ignoring case; null or unknown text gives UNDEFINED.
 */
package app.order

enum class InlineMode(val value: String) {
    INLINE("Inline"),
    UNDEFINED(""),
    ;

    companion object {
        @JvmStatic
        fun from(s: String?): InlineMode {
            return values().find { it.value.equals(s, ignoreCase = true) } ?: UNDEFINED
        }
    }
}
