package com.torlanix.module.login.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import menu2.MenuItem2

/**
 * A login screen button whose look comes from a login item: its text, text colour (the item's
 * id), background and optional left icon.
 */
open class LoginAppButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    fun setLoginAppMode(mode: MenuItem2) {
        text = mode.text
        setTextColor(mode.id)
        mode.background?.let { background = it }
        setCompoundDrawablesWithIntrinsicBounds(mode.icon, 0, 0, 0)
    }
}
