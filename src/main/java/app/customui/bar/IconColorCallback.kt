package app.customui.bar

import android.graphics.Color
import dk.PlaceholderCallback

/**
 * Tints the custom icon only after the image has loaded. A null colour leaves it untinted.
 * Color.parseColor throws on malformed hex.
 */
class IconColorCallback(val colorHex: String?, val iconView: BarIconView) : PlaceholderCallback {
    override fun onSuccess() {
        colorHex?.let { iconView.customIconView.setColorFilter(Color.parseColor(it)) }
    }

    override fun onError(e: Exception?) {
        // do nothing
    }
}
