package torlenia

import android.animation.Animator
import android.view.View
import com.torlanix.base.views.custom.ScrimView

/**
 * Hides the scrim once its fade-out animation ends.
 *
 * @see Animator.AnimatorListener
 */
class ScrimAnimatorListener(private val view: ScrimView) : Animator.AnimatorListener {
    /**
     * Hiding on end removes the invisible scrim from touch handling once it has faded to zero
     * alpha.
     */
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.GONE
    }

    /**
     * A cancelled fade-out leaves the scrim visible, since only a normal end hides it.
     */
    override fun onAnimationCancel(animator: Animator) {
        // do nothing
    }

    override fun onAnimationRepeat(animator: Animator) {
        // do nothing
    }

    override fun onAnimationStart(animator: Animator) {
        // do nothing
    }
}
