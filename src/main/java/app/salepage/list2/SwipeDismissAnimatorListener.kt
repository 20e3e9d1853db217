/*
 * Calls onSwipe when an animation ends, but only if the recorded swipe distance, in either
 * direction, exceeds 40 dp converted to pixels for the view's context. Start, cancel and repeat
 * events are ignored.
 */
package app.salepage.list2

import android.animation.Animator
import app.ui2.DimensionUtils
import kotlin.math.abs

class SwipeDismissAnimatorListener(
    val swipeDistance: Float,
    private val view: TopDragViews,
    val onSwipe: () -> Unit
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
        // Do nothing.
    }

    override fun onAnimationCancel(animator: Animator) {
        // Do nothing.
    }

    override fun onAnimationRepeat(animator: Animator) {
        // Do nothing.
    }

    override fun onAnimationEnd(animator: Animator) {
        if (abs(swipeDistance) > DimensionUtils.dpToPx(view.context, 40F)) {
            onSwipe()
        }
    }
}
