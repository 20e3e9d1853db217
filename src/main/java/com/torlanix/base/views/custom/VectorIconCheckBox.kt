/*
 * A check box that, outside the layout editor, drops the standard button and shows the ic_checkbox
 * drawable on its left. Clicks go to the shared clickListener, imported as ToastUtils.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import app.res2.DrawableIds
import app.text.spans.AppNotInstalledEvent as ToastUtils

/**
 * 以 drawable 顯示的 icon checkbox
 */
class VectorIconCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(context, attrs, 0) {

    init {
        if (!isInEditMode) {
            buttonDrawable = null
            // Never swapped, so checked or disabled looks come only from how that drawable itself
            // reacts to view state.
            setCompoundDrawablesWithIntrinsicBounds(
                context.getDrawable(DrawableIds.ic_checkbox),
                null,
                null,
                null
            )
        }

        setOnClickListener(ToastUtils.clickListener)
    }
}
