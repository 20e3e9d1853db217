/*
 * A RecyclerView whose height is capped by rewriting the height measure spec in onMeasure. The cap
 * can be given in dp or px, and a value of zero or less leaves the parent's spec unchanged.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.theme.DisplayUtils

class MaxHeightRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * -1 means no cap; it can only be changed through the two setters.
     */
    var maxHeight = -1
        private set

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var newSpec = heightSpec
        if (maxHeight > 0) {
            // With maxHeight 300, even an EXACTLY 500 spec from the parent becomes AT_MOST 300, so
            // the list wraps its content up to 300 px and scrolls beyond that.
            newSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthSpec, newSpec)
    }

    fun setMaxHeightDp(maxHeightDp: Float) {
        // The dp value is converted to px once, at call time.
        maxHeight = DisplayUtils.dpToPx(maxHeightDp, context.resources.displayMetrics)
    }

    fun setMaxHeightPx(maxHeightPx: Int) {
        maxHeight = maxHeightPx
    }
}
