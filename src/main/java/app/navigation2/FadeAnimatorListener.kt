/*
 * Drives an image's alpha from an integer ValueAnimator and redraws the view on each frame.
 */
package app.navigation2

import android.animation.ValueAnimator
import android.widget.ImageView

class FadeAnimatorListener(private val view: ImageView, private val kind: Int): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        when (kind) {
            0 -> {
                // The animator must be built with ofInt; a null animation or a non-Int animated
                // value makes this cast throw.
                view.imageAlpha = animation?.animatedValue as Int
                view.invalidate()
            }
            else -> {
                view.imageAlpha = animation?.animatedValue as Int
                view.invalidate()
            }
        }
    }

}
