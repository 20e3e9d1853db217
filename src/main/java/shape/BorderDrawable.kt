package shape

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable

/**
 * A transparent box outlined in [borderColor], [borderWidth] px wide, with corners of
 * [cornerRadius] px; the view's content is kept [padding] px inside the border.
 */
class BorderDrawable(
    borderColor: Int,
    cornerRadius: Float,
    private val padding: Float,
    borderWidth: Float,
) : GradientDrawable() {

    init {
        setStroke(borderWidth.toInt(), borderColor)
        setCornerRadius(cornerRadius)
    }

    override fun getPadding(padding: Rect): Boolean {
        val inset = this.padding.toInt()
        padding.set(inset, inset, inset, inset)
        return true
    }
}
