/*
 * Formats BigDecimal values for display, either grouped with every fraction digit or as a bare
 * integer.
 */
package app.download

import java.math.BigDecimal
import java.text.DecimalFormat

object DecimalUtils {
    @JvmStatic
    fun formatDecimal(point: BigDecimal): String {
        val df = DecimalFormat("#,##0.#")
        df.maximumFractionDigits = 99
        return df.format(point)
    }

    @JvmStatic
    fun formatInteger(point: BigDecimal): String {
        val df = DecimalFormat("#")
        return df.format(point)
    }
}
