/*
 * Gives sidebar rows state-dependent colours: the tint, image, background and text helpers all
 * follow the same rule (selected or pressed, otherwise normal), and the badge helpers add or
 * remove a red rounded outline.
 */
package app.view

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import app.res2.ColorRes

/**
 * Colours of sidebar rows. Each pair is (colour while the row is selected or pressed, colour
 * otherwise); the badge style is the rounded outline of a row badge.
 */
object DrawableUtil {

    private val SELECTED = intArrayOf(android.R.attr.state_selected)
    private val PRESSED = intArrayOf(android.R.attr.state_pressed)

    /**
     * A ColorStateList takes the first state set that matches. Selected is checked before pressed,
     * and the empty set, listed last, matches every other state; placing it earlier would hide the
     * other two.
     */
    private fun colors(@ColorInt selectedColor: Int, @ColorInt normalColor: Int) =
        ColorStateList(arrayOf(SELECTED, PRESSED, intArrayOf()), intArrayOf(selectedColor, selectedColor, normalColor))

    @JvmStatic
    fun setDrawableColors(drawable: Drawable, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        // mutate() gives this drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        DrawableCompat.setTintList(drawable.mutate(), colors(selectedColor, normalColor))
    }

    @JvmStatic
    fun setTintColors(view: ImageView, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        view.imageTintList = colors(selectedColor, normalColor)
    }

    @JvmStatic
    fun setBackgroundColors(view: View, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        // StateListDrawable also picks the first matching state, so the catch-all empty state must
        // be added last.
        view.background = StateListDrawable().apply {
            addState(SELECTED, ColorDrawable(selectedColor))
            addState(PRESSED, ColorDrawable(selectedColor))
            addState(intArrayOf(), ColorDrawable(normalColor))
        }
    }

    @JvmStatic
    fun setTextColors(view: TextView, @ColorInt selectedColor: Int, @ColorInt normalColor: Int) {
        view.setTextColor(colors(selectedColor, normalColor))
    }

    @JvmStatic
    fun setBadgeStyle(view: TextView) {
        val density = view.resources.displayMetrics.density
        view.background = GradientDrawable().apply {
            cornerRadius = 8 * density
            // The stroke is one dp wide but never below 1 px: a density of 0.75 truncates to 0 and
            // becomes 1.
            setStroke(density.toInt().coerceAtLeast(1), view.context.getColor(ColorRes.cms_color_regularRed))
        }
    }

    @JvmStatic
    fun clearBadgeStyle(view: TextView) {
        view.background = null
    }
}
