/*
 * Styles a button with the text color and background from the shared ThemeManager instance, and
 * centers its label.
 */
package com.torlanix.px.selectstore.pickupmap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred

import app.theme.ThemeManager

/**
 * 自取門市確認按鈕
 */
@StabilityInferred(parameters = 0)
class RetailStoreConfirmButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : AppCompatButton(context, attributeSet, 0) {

    /**
     * Theme values are read once at construction, so a later theme change does not restyle an
     * existing button.
     */
    init {
        val themeManager = ThemeManager.getInstance()

        setTextColor(themeManager.getButtonTextColor())
        background = themeManager.getButtonBackground(context)
        gravity = Gravity.CENTER
    }
}
