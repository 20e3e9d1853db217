/*
 * Listens to the reminder's entry animation. At start it shows the progress area. At end it
 * replaces the controller's progress animator with a looping fill and colour cycle, then clears
 * the animating flag.
 */
package telrinex.reminder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import app.download.ErrorReporter
import com.torlanix.px.telrinex.TelriNexReminderController

/** 結尾時動畫 */
internal class ReminderProgressListener(private val controller: TelriNexReminderController) : AnimatorListenerAdapter() {
    /**
     * When the entry animation ends, starts a looping progress fill with a colour cycle, in place
     * of the one an earlier show started.
     */
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        val target: ProgressBar = controller.binding.processAnimate
        // Cancels any earlier progress animator first, so an old loop stops driving the bar before
        // the new one replaces it.
        controller.progressAnimator?.cancel()
        controller.progressAnimator = AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            // Duration set on the AnimatorSet applies to each child, so the fill and the colour
            // cycle both last 2,000 ms per loop.
            duration = 2_000
            val progress = ObjectAnimator.ofInt(target, "progress", 0, target.max)
            // Fills from 0 to the bar's max, for example 0 to 100 when max is 100, then restarts
            // forever.
            progress.repeatCount = ObjectAnimator.INFINITE

            val color = ObjectAnimator.ofArgb(
                Color.parseColor("#81E6FF"),
                Color.parseColor("#01B6E3")
            )
            // Expects a layer list whose second layer is a clip drawable. Otherwise the error is
            // logged, no listener is added, and the colour animator plays once with nothing to
            // tint.
            try {
                with(target.progressDrawable as LayerDrawable) {
                    with(getDrawable(1) as ClipDrawable) {
                        color.addUpdateListener(ClipColorAnimatorListener(this, color))
                        color.repeatCount = ObjectAnimator.INFINITE
                    }
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().logException(e)
            }

            playTogether(progress, color)
        }.also { it.start() }

        // Cleared once the loop has started, because the looping animator itself never ends.
        controller.animating = false
    }

    override fun onAnimationStart(animation: Animator?) {
        super.onAnimationStart(animation)
        controller.binding.processLayout.visibility = View.VISIBLE
    }
}
