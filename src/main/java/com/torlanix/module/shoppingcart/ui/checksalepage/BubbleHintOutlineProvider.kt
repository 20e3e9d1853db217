package com.torlanix.module.shoppingcart.ui.checksalepage

import android.graphics.Outline
import android.graphics.Path
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines the downward triangle under the bubble hint, so its shadow follows the triangle and not
 * the view's rectangle.
 */
class BubbleHintOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        val width = view.width.toFloat()
        val height = view.height.toFloat()
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(width / 2f, height)
            close()
        }
        @Suppress("DEPRECATION")
        outline.setConvexPath(path)
    }
}
