package drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.res2.AppContextHolder
import app.theme.ThemeManager

/**
 * Tints views and drawables with a colour for the normal state and one for the pressed state, and
 * builds the themed button backgrounds.
 */
object DrawableUtil {

    /**
     * Normal colour, and the pressed colour while the view is pressed.
     */
    @JvmStatic
    fun createColorStateList(@ColorInt color: Int, @ColorInt pressedColor: Int): ColorStateList =
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressedColor, color),
        )

    /**
     * A tinted copy of the drawable; the drawable itself is left as it is. Null stays null.
     */
    @JvmStatic
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int, @ColorInt pressedColor: Int): Drawable? {
        drawable ?: return null
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(wrapped, createColorStateList(color, pressedColor))
        return wrapped
    }

    @JvmStatic
    fun getTintDrawable(drawable: Drawable?, @ColorInt color: Int, @ColorInt pressedColor: Int): Drawable? =
        tintDrawable(drawable, color, pressedColor)

    /**
     * Loads the drawable resource and tints it.
     */
    @JvmStatic
    fun getTintDrawableFromRes(@DrawableRes drawableId: Int, @ColorInt color: Int, @ColorInt pressedColor: Int): Drawable? =
        tintDrawable(ContextCompat.getDrawable(AppContextHolder.getAppContext(), drawableId), color, pressedColor)

    @JvmStatic
    fun createSelectorDrawable(@DrawableRes drawableId: Int, @ColorInt color: Int, @ColorInt pressedColor: Int): Drawable? =
        getTintDrawableFromRes(drawableId, color, pressedColor)

    /**
     * Sets the drawable resource, tinted with one colour, as the view's background.
     */
    @JvmStatic
    fun applyBackground(view: View, @DrawableRes drawableId: Int, @ColorInt color: Int) {
        view.background = getTintDrawableFromRes(drawableId, color, color)
    }

    /**
     * A plain background in the colour, the pressed colour while pressed.
     */
    @JvmStatic
    fun setBackgroundSelector(view: View, @ColorInt color: Int, @ColorInt pressedColor: Int) {
        view.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), GradientDrawable().apply { setColor(pressedColor) })
            addState(intArrayOf(), GradientDrawable().apply { setColor(color) })
        }
    }

    /**
     * Tints the image of the view.
     */
    @JvmStatic
    fun setTint(view: ImageView, @ColorInt color: Int, @ColorInt pressedColor: Int) {
        view.setImageDrawable(tintDrawable(view.drawable, color, pressedColor))
    }

    @JvmStatic
    fun setTextViewColor(textView: TextView, @ColorInt color: Int, @ColorInt pressedColor: Int) {
        textView.setTextColor(createColorStateList(color, pressedColor))
    }

    /**
     * The rounded background of the product page's status button, in the theme colour.
     */
    @JvmStatic
    fun getBackground(): Drawable = themedButton()

    /**
     * The rounded background of the add-to-cart button, in the theme colour.
     */
    @JvmStatic
    fun addShoppingCartBackground(): Drawable = themedButton()

    private fun themedButton(): Drawable {
        val context = AppContextHolder.getAppContext()
        val color = ThemeManager.getInstance().getThemeColor(ContextCompat.getColor(context, app.res2.ColorRes.cms_color_regularRed))
        val radius = 4 * context.resources.displayMetrics.density
        return GradientDrawable().apply {
            cornerRadius = radius
            this.color = createColorStateList(color, color)
        }
    }
}
