package app.util.text

import java.text.DecimalFormat

/**
 * Numbers written for display.
 */
object StringFormatter {

    /** [percent] without needless decimals: 15.0 gives "15" and 12.5 gives "12.5". */
    @JvmStatic
    fun formatPercent(percent: Double): String = DecimalFormat("0.##").format(percent)
}
