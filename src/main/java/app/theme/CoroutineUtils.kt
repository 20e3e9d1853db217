/*
 * Blends ARGB colour ints channel by channel, using the androidx alpha, red, green and blue
 * extensions to split each int into its 8-bit parts.
 */
package app.theme

import androidx.core.graphics.alpha
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red

object CoroutineUtils {
    // Scales the alpha channel by fraction and keeps the RGB channels
    @JvmStatic
    fun scaleAlpha(
        fraction: Float,
        color: Int
    ) = ((fraction * color.alpha).toInt() shl 24) or
            (color and 0x00ffffff)

    /**
     * Each channel becomes start + (end − start) × fraction, truncated toward zero; for example,
     * red 0 to 255 at fraction 0.5 gives 127. A fraction in 0..1 keeps every channel within
     * 0..255.
     */
    @JvmStatic
    fun interpolateColor(
        fraction: Float,
        startArgb: Int,
        endArgb: Int
    ) = ((startArgb.alpha + ((endArgb.alpha - startArgb.alpha) * fraction).toInt()) shl 24) or
            ((startArgb.red + ((endArgb.red - startArgb.red) * fraction).toInt()) shl 16) or
            ((startArgb.green + ((endArgb.green - startArgb.green) * fraction).toInt()) shl 8) or
            (startArgb.blue + ((endArgb.blue - startArgb.blue) * fraction).toInt())
}
