/*
 * A ScrollView that caps its measured height the same way: when maxHeight is positive, onMeasure
 * replaces the parent's height spec with AT_MOST maxHeight. Content taller than the cap scrolls
 * inside it.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import app.theme.DisplayUtils

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs, 0) {

    /**
     * -1 means no cap; any value of zero or less disables it.
     */
    private var maxHeight = -1

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var newSpec = heightSpec
        if (maxHeight > 0) {
            // The parent's own mode and size are discarded, so a cap of 200 turns an UNSPECIFIED
            // spec into at most 200 px.
            newSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, newSpec)
    }

    fun setMaxHeightDp(maxHeightDp: Float) {
        // Converted to px with the current display metrics at call time.
        maxHeight = DisplayUtils.dpToPx(maxHeightDp, context.resources.displayMetrics)
    }

    fun setMaxHeightPx(maxHeightPx: Int) {
        maxHeight = maxHeightPx
    }
}
