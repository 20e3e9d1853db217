package graphics

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtil {

    /**
     * A mutated copy of the drawable, tinted with [pressedColor] while pressed and [color]
     * otherwise; the resource's own drawable is left as it is.
     */
    @JvmStatic
    fun tintedDrawable(
        context: Context,
        @DrawableRes drawableRes: Int,
        @ColorInt color: Int,
        @ColorInt pressedColor: Int,
    ): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes) ?: return null
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(
            wrapped,
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
                intArrayOf(pressedColor, color),
            ),
        )
        return wrapped
    }
}
