package app.config

/**
 * String checks used by the config filters.
 */
internal object StringUtils {
    @JvmStatic
    fun isNullOrEmpty(value: String?): Boolean = value.isNullOrEmpty()
}
