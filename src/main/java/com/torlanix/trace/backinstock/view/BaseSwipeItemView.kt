/*
 * Wraps a given child view in a swipe component: it inflates the component into itself, puts the
 * child inside the swipe layout and shows swipeInfo as the action label.
 */
package com.torlanix.trace.backinstock.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.download.lazyFindViewInView

@StabilityInferred(parameters = 0)
class BaseSwipeItemView(
    swipeInfo: String,
    val childView: View,
    val mContext: Context,
    val attr: AttributeSet? = null
) : LifecycleLinearLayout(mContext, null) {
    /**
     * Inflating with attachToRoot set to true returns this view itself, so the lazy lookups below
     * search this view's own children.
     */
    private val rootView: View =
        LayoutInflater.from(context).inflate(LayoutRes2.product_card_swipe_component_view, this, true)

    val swipeView: LinearLayout by rootView.lazyFindViewInView<LinearLayout>(ViewIds.swipe_layout)
    private val swipeActionInfo: TextView by rootView.lazyFindViewInView<TextView>(ViewIds.swipe_action_info)

    /**
     * Reading the lazy properties here resolves both right after inflation; the label is set
     * before the child is added.
     */
    init {
        swipeActionInfo.text = swipeInfo
        swipeView.addView(childView)
    }
}
