package textutils

/**
 * Text checks for the cart screens.
 */
object StringUtils {

    /**
     * True for null, empty, or whitespace-only text.
     */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
