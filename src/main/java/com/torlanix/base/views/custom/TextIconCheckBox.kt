/*
 * Replaces the check box's standard button with a left compound icon drawn from icon-font strings.
 * Init reads the icon size attribute and builds two StateListDrawables. The enabled one has
 * unselected and selected icons in two colors, and the disabled one shows only the unselected
 * icon. Init shows the one matching isEnabled, setEnabled swaps them afterwards, and clicks go to
 * a shared listener.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import app.res.ColorResources
import app.res.StringResources
import app.res.StyleableIds
import app.text.spans.AppNotInstalledEvent
import app.theme.ViewUtils

/**
 * A selectable icon check box with text to show different states.
 */
class TextIconCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs, 0) {

    /**
     * Equals the iconFontSizeDp attribute as read, 24 when it is unset, with no unit conversion
     * here.
     */
    val size: Float

    private val enabledDrawable: StateListDrawable

    private val disabledDrawable: StateListDrawable

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.TextIconCheckBox, 0, 0)
        val iconFontSizeDp = typedArray.getFloat(StyleableIds.TextIconCheckBox_iconFontSizeDp, 24f)
        typedArray.recycle()

        val iconSize = iconFontSizeDp
        size = iconSize

        val unselectedIcon = StringResources.icon_checkbox_unselected
        val selectedIcon = StringResources.icon_checkbox_selected
        val onSurfaceColor = ContextCompat.getColor(context, ColorResources.cms_color_black_865)
        enabledDrawable = ViewUtils.createIconDrawable(
            context,
            null,
            unselectedIcon,
            selectedIcon,
            iconSize,
            1,
            onSurfaceColor,
            ContextCompat.getColor(context, ColorResources.cms_color_regularBlue)
        )


        val disableColor = ContextCompat.getColor(context, ColorResources.cms_color_black_20_alpha_50)
        disabledDrawable = ViewUtils.createIconDrawable(
            context,
            null,
            unselectedIcon,
            null,
            iconSize,
            1,
            disableColor
        )

        // Skipped in the layout editor, where the standard button stays.
        if (!isInEditMode) {
            buttonDrawable = null
            setCompoundDrawablesWithIntrinsicBounds(
                if (isEnabled) enabledDrawable else disabledDrawable,
                null,
                null,
                null
            )
        }

        // A later setOnClickListener call replaces this listener. CompoundButton still toggles the
        // checked state on click.
        setOnClickListener(AppNotInstalledEvent.clickListener)
    }

    /**
     * The drawable is swapped before the state changes. This also happens in the layout editor,
     * where init set no drawable.
     */
    override fun setEnabled(enabled: Boolean) {
        val drawable = if (enabled) {
            enabledDrawable
        } else {
            disabledDrawable
        }
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        super.setEnabled(enabled)
    }
}
