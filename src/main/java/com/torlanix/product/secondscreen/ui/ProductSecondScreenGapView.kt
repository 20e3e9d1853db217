package com.torlanix.product.secondscreen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The space over the second screen that the toolbar covers; it is shown while the second screen
 * is the page shown.
 */
class ProductSecondScreenGapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The view that holds the gap: this one.
     */
    val view: View
        get() = this
}
