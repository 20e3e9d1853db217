package parsing

/**
 * Reads numbers from text that may be blank or not a number.
 */
object NumberParser {
    /** The whole number [text] holds, or null. */
    fun parseInt(text: String?): Int? = text?.trim()?.toIntOrNull()
}
