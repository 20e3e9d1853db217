/*
 * Picasso load callback that tints a bar icon's custom image with the given hex color after a
 * successful load, and ignores load errors.
 */
package app.customui.bar

import android.graphics.Color
import com.squareup.picasso.Callback

class IconColorCallback(val colorHex: String?, val iconView: BarIconView) : Callback {
    override fun onSuccess() {
        colorHex?.let { iconView.customIconView.setColorFilter(Color.parseColor(it)) }
    }

    override fun onError(e: Exception?) {
        // do nothing
    }
}
