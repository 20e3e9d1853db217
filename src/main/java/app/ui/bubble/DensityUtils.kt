package app.ui.bubble

import android.view.View
import app.theme.DisplayUtils

/**
 * Converts dp to pixels with the display metrics of a view's resources.
 */
object DensityUtils {

    @JvmStatic
    fun dpToPx(view: View, dp: Float): Int = DisplayUtils.dpToPx(dp, view.resources.displayMetrics)

    @JvmStatic
    fun dpToPixels(view: View, dp: Float): Int = dpToPx(view, dp)
}
