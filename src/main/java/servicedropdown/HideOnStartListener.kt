/*
 * An animator listener that hides only the expanded list as its animation starts and leaves the
 * scrim untouched; its other callbacks do nothing.
 */
package servicedropdown

import android.animation.Animator
import androidx.core.view.isVisible
import com.torlanix.px.service.ServiceDropDownView

class HideOnStartListener(
    private val dropDownView: ServiceDropDownView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        // 先隱藏 expanded view
        dropDownView.binding.recyclerView.isVisible = false
    }
}
