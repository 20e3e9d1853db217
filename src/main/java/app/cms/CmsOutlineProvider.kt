package app.cms

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * The outline of a custom page's top container: the view's own bounds, so its elevation casts a
 * shadow along its edges only.
 */
class CmsOutlineProvider(private val target: View) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRect(0, 0, target.width, target.height)
    }
}
