package density

import android.content.res.Resources
import app.theme.DisplayUtils

/**
 * This many dp in pixels on the device's screen, for code that has no context at hand.
 */
fun Float.dpToPx(): Int = DisplayUtils.dpToPx(this, Resources.getSystem().displayMetrics)
