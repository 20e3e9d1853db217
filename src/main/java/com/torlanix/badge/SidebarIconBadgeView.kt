/*
 * A FrameLayout that holds one ImageView filling it. setImageResource forwards to that view.
 */
package com.torlanix.badge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * The icon of a sidebar row; [iconImage] shows the icon.
 */
class SidebarIconBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val iconImage: ImageView = ImageView(context).also {
        // The image is added during construction as the first child, so children added later draw
        // above it.
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setImageResource(@DrawableRes resId: Int) {
        iconImage.setImageResource(resId)
    }
}
