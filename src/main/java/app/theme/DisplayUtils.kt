package app.theme

import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.DimenRes
import app.res2.AppContextHolder
import kotlin.math.roundToInt

/**
 * Unit conversions between dp, sp and pixels. Pixel results are rounded to whole pixels, so
 * 1dp is 3px at density 3 and -3dp is -9px.
 */
object DisplayUtils {

    /** [dp] in whole pixels for the display [metrics]. */
    @JvmStatic
    fun dpToPx(dp: Float, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).roundToInt()

    @JvmStatic
    fun dp(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    @JvmStatic
    fun toPx(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    @JvmStatic
    fun toPixels(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    @JvmStatic
    fun dpToPixel(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    @JvmStatic
    fun dpToPixels(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    @JvmStatic
    fun dp2px(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    @JvmStatic
    fun convertDpToPixel(dp: Float, metrics: DisplayMetrics): Int = dpToPx(dp, metrics)

    /** [sp] in whole pixels, with the user's font scale. */
    @JvmStatic
    fun spToPx(sp: Float, metrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).roundToInt()

    /** [px] in whole dp. */
    @JvmStatic
    fun pxToDp(px: Int, metrics: DisplayMetrics): Int = (px / metrics.density).roundToInt()

    /**
     * A text size given in dp, as sp for `TextView.setTextSize`, so that the user's font scale
     * does not enlarge it.
     */
    @JvmStatic
    fun toScaledSize(dp: Float, metrics: DisplayMetrics): Float = dp * metrics.density / metrics.scaledDensity

    @JvmStatic
    fun scaledTextSize(dp: Float, metrics: DisplayMetrics): Float = toScaledSize(dp, metrics)

    @JvmStatic
    fun toTextSize(dp: Float, metrics: DisplayMetrics): Float = toScaledSize(dp, metrics)

    /** The pixel size of the dimension resource [dimenRes] in the app's resources. */
    @JvmStatic
    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int =
        AppContextHolder.getResources().getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPixelSize(@DimenRes dimenRes: Int): Int = getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun dimenToPx(@DimenRes dimenRes: Int): Int = getDimensionPixelSize(dimenRes)
}
