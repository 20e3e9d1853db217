package app.widget

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Fills view backgrounds with a left-to-right gradient.
 */
object BackgroundUtils {

    /**
     * Keeps the view's own GradientDrawable (its corners and size) when it has one.
     */
    @JvmStatic
    fun applyGradient(view: View, startColor: Int, endColor: Int) {
        val background = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        background.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        background.colors = intArrayOf(startColor, endColor)
        view.background = background
    }
}
