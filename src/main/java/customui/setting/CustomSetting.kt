/*
 * Mutable image display settings, scale type and ratio, both null until set.
 */
package customui.setting

import android.widget.ImageView

class CustomSetting {
    var scaleType: ImageView.ScaleType? = null
    var ratio: Double? = null
}
