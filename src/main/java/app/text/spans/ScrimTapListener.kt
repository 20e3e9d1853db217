/*
 * Gesture listener for a ScrimView that turns a single tap into a click on the view, and reports
 * down, scroll and fling as handled.
 */
package app.text.spans

import android.view.GestureDetector
import android.view.MotionEvent
import com.torlanix.base.views.custom.ScrimView

internal class ScrimTapListener(
    private val view: ScrimView,
) : GestureDetector.OnGestureListener {

    override fun onDown(e: MotionEvent?): Boolean {
        // Returning true here lets GestureDetector keep delivering the gesture's later events.
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // Runs the view's OnClickListener, if one is set.
        view.callOnClick()
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent?) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return true
    }
}
