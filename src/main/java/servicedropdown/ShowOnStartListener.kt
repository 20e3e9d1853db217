/*
 * An animator listener that, as its animation starts, makes the scrim and list visible with the
 * list at alpha 0; its other callbacks do nothing.
 */
package servicedropdown

import android.animation.Animator
import androidx.core.view.isVisible
import com.torlanix.px.service.ServiceDropDownView

class ShowOnStartListener(
    private val dropDownView: ServiceDropDownView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        dropDownView.apply {
            binding.scrimView.isVisible = true
            binding.recyclerView.isVisible = true
            // Alpha 0 keeps the visible list unseen until its alpha is raised.
            binding.recyclerView.alpha = 0f
        }
    }
}
