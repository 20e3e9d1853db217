package app.util

import kotlin.math.roundToInt

/**
 * Ratios of sizes.
 */
object DimensionUtils {

    /** The ratio [ratio] rounded to a whole number: 0.4 gives 0 and 0.6 gives 1. */
    @JvmStatic
    fun toPercent(ratio: Float): Int = ratio.roundToInt()
}
