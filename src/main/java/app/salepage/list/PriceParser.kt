package app.salepage.list

/**
 * Reads a price bound typed in the filter; blank or unreadable text means no bound.
 */
class PriceParser {
    fun parse(price: String): Double? = price.trim().toDoubleOrNull()
}
