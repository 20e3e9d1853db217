/*
 * Grid manager whose smooth scroll puts the target row's top at the list top plus the sticky tab
 * height.
 */
package com.torlanix.product.secondscreen

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The second screen's grid; scrolling to a row brings its top just under the sticky tabs.
 */
class ProductLayoutManager(
    context: Context,
    spanCount: Int,
    private val stickyTabHeight: Int,
) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            // SNAP_TO_START yields boxStart minus viewStart, and the added height leaves the row
            // below the tabs: a row at 500 with 120-pixel tabs gets -380 and stops at 120.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + stickyTabHeight
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
