package numbers

/**
 * Reads numbers from text.
 */
object NumberParser {

    /**
     * The whole text as an Int, or null when it is null or not a whole number.
     */
    fun parseIntOrNull(text: String?): Int? = text?.toIntOrNull()
}
