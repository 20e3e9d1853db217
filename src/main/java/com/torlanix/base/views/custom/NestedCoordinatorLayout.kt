package com.torlanix.base.views.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A CoordinatorLayout laid over other content: with [setPassTouchEvent] true, touches that none of
 * its children take go on to the views beneath it instead of stopping here.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CoordinatorLayout(context, attrs) {

    private var passTouchEvent = false

    fun setPassTouchEvent(pass: Boolean) {
        passTouchEvent = pass
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (passTouchEvent) false else super.onTouchEvent(ev)
    }
}
