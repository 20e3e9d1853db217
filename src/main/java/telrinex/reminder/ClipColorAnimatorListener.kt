/*
 * Tints a ClipDrawable on each animation frame with the current value of the animator passed to
 * the constructor, cast to an Int color; SRC_IN keeps the drawable's shape and replaces its color.
 */
package telrinex.reminder

import android.animation.ValueAnimator
import android.graphics.drawable.ClipDrawable

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class ClipColorAnimatorListener(private val clipDrawable: ClipDrawable, private val animator: ValueAnimator) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        clipDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(animator.animatedValue as Int, BlendModeCompat.SRC_IN)
    }
}
