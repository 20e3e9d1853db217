package app.util

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Colours of text views and their icons.
 */
object DrawableUtil {

    /** Tints the icons (compound drawables) of [textView] with [color]. */
    @JvmStatic
    fun setDrawableTint(textView: TextView, @ColorInt color: Int) {
        app.drawable.DrawableUtil.tintDrawables(textView, color)
    }

    /** Gives [textView] the text colour [color], and [pressedColor] while it is pressed. */
    @JvmStatic
    fun applyTextColors(textView: TextView, @ColorInt color: Int, @ColorInt pressedColor: Int) {
        textView.setTextColor(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(pressedColor, color)
            )
        )
    }
}
