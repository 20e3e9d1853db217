package drawables

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import graphics.DrawableUtil as GraphicsDrawableUtil

object DrawableUtil {

    /**
     * Sets the drawable, tinted with [color], as the view's background.
     */
    @JvmStatic
    fun setTintedBackground(view: View, @DrawableRes drawableRes: Int, @ColorInt color: Int) {
        view.background = GraphicsDrawableUtil.tintedDrawable(view.context, drawableRes, color, color)
    }
}
