package com.torlanix.base.views.foreground

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout that draws a foreground over its children (android:foreground), for the views
 * that show a pressed state on top of their content.
 */
open class ForegroundRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
