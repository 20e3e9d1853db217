/*
 * Touch listener with two modes, set by which constructor is used. A click callback makes it drive
 * the view's pressed state and fire on release. A WebViewWithControlsFragment makes it only pass
 * each event's raw Y to that fragment.
 */
package app.cms.ui

import android.view.MotionEvent
import android.view.View
import com.torlanix.web.WebViewWithControlsFragment

internal class TouchHandler: View.OnTouchListener {
    private val onClick : (() -> Unit)?
    private val fragment : WebViewWithControlsFragment?
    constructor(onClick : () -> Unit) {
        this.onClick = onClick
        this.fragment = null
    }
    constructor(fragment: WebViewWithControlsFragment){
        this.onClick = null
        this.fragment = fragment
    }
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Returning true for every event consumes the gesture, so the view's own click handling
        // never runs. ACTION_UP fires onClick even if the finger has slid off the view.
        if(onClick != null){
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.isPressed = true
                }
                MotionEvent.ACTION_UP -> {
                    v.isPressed = false
                    onClick.invoke()
                }
                MotionEvent.ACTION_CANCEL -> {
                    v.isPressed = false
                }
            }
            return true
        }
        // Returning false lets the view keep handling the event after the fragment's scale is
        // updated.
        if(fragment != null){
            fragment.scale = event.rawY
            return false
        }
        return false
    }
}
