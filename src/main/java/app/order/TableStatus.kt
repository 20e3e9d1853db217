/*
 * Converts table status strings to TableStatus case-insensitively through a lazily built map;
 * "Seated" gives SEATED, and null or unknown text gives UNDEFINED.
 */
package app.order

enum class TableStatus(val value: String) {
    WAITING("waiting"),
    SEATED("seated"),
    UNDEFINED(""),
    ;

    companion object {
        private val valueMap by lazy {
            values().associateBy { it.value.lowercase() }
        }

        @JvmStatic fun from(s: String?): TableStatus = valueMap[s?.lowercase()] ?: UNDEFINED

        @JvmStatic fun fromValue(s: String?): TableStatus = from(s)
    }
}
