package display

import android.util.DisplayMetrics
import app.theme.DisplayUtils

/**
 * This many dp in pixels for the display metrics.
 */
fun Float.dpToPx(metrics: DisplayMetrics): Int = DisplayUtils.dpToPx(this, metrics)
