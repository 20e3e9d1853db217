package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * A SwipeRefreshLayout whose list need not be its direct child: the pull starts only when the
 * view given to [setScrollableChild] is scrolled to its top.
 */
class NySwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var scrollableChild: View? = null

    fun setScrollableChild(view: View?) {
        scrollableChild = view
    }

    override fun canChildScrollUp(): Boolean {
        return scrollableChild?.canScrollVertically(-1) ?: super.canChildScrollUp()
    }
}
