package theme

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Icons drawn from a drawable resource at a given size and colour, for use inside text.
 */
object IconDrawables {

    /**
     * The icon [iconRes] tinted with [iconColor]; its intrinsic width and height are [iconSize] in
     * the [TypedValue] unit [iconSizeUnit].
     */
    fun createIconDrawable(
        context: Context,
        @DrawableRes iconRes: Int,
        iconSize: Float,
        iconSizeUnit: Int,
        @ColorInt iconColor: Int
    ): Drawable {
        val size = TypedValue.applyDimension(iconSizeUnit, iconSize, context.resources.displayMetrics).toInt()
        val icon = DrawableCompat.wrap(checkNotNull(ContextCompat.getDrawable(context, iconRes)).mutate())
        DrawableCompat.setTint(icon, iconColor)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, size, size)
        icon.draw(Canvas(bitmap))
        return BitmapDrawable(context.resources, bitmap)
    }
}
