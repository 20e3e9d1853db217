package app.backinstock

import app.res2.AppContextHolder
import app.theme.DisplayUtils

/**
 * Converts dp to whole pixels with the display metrics of the app's resources, for callers that
 * have no view at hand.
 */
object DensityUtils {

    @JvmStatic
    fun dpToPx(dp: Float): Int = DisplayUtils.dpToPx(dp, AppContextHolder.getResources().displayMetrics)

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun dpToPixel(dp: Float): Int = dpToPx(dp)
}
