package com.torlanix.base.views.custom

import android.view.View

/**
 * The eye icon of a password [CustomInputTextLayout]: a tap shows the hidden password or hides
 * the shown one, then tells [onToggled] whether it is now readable.
 */
class EyeIconClickListener(
    private val layout: CustomInputTextLayout,
    private val onToggled: ((Boolean) -> Unit)?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val visible = !layout.isPasswordVisible()
        layout.setPasswordVisible(visible)
        onToggled?.invoke(visible)
    }
}
