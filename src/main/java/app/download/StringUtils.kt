package app.download

/**
 * Null-safe string checks for Java and Kotlin callers.
 */
object StringUtils {

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** True when [text] is null, empty or only white space. */
    @JvmStatic
    fun isNullOrBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
