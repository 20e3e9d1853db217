/*
 * A view that catches touches. Every event goes to a GestureDetector built with
 * ScrimTapListener(this), and onTouchEvent always returns true. The view therefore claims each
 * gesture from its first down event, and nothing beneath it receives touches.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.text.spans.ScrimTapListener

class ScrimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(
            context,
            ScrimTapListener(this)
        )
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }
}
