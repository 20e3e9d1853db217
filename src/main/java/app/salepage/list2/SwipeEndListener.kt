/*
 * Hides the top drag wording when the animation ends and calls onSwipeEnd only if the drag offset
 * exceeded 50 dp in either direction; the dp value is converted with the views' context.
 */
package app.salepage.list2

import android.animation.Animator
import android.view.View
import app.ui2.DimensionUtils
import kotlin.math.abs

class SwipeEndListener(
    private val views: TopDragViews,
    private val offset: Float,
    private val onSwipeEnd: () -> Unit,
) : Animator.AnimatorListener{
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {
        views.topDragWording.visibility = View.GONE
        if (abs(offset) > DimensionUtils.dpToPx(views.context, 50f)) {
            onSwipeEnd()
        }
    }

    override fun onAnimationCancel(animator: Animator) {

    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
