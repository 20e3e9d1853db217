package textutil

/**
 * Text checks that take null text.
 */
object StringUtils {

    /**
     * False for null text.
     */
    @JvmStatic
    fun endsWith(text: CharSequence?, suffix: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.endsWith(suffix, ignoreCase)
}
