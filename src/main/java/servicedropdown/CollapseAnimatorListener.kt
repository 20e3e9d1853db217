/*
 * An animator listener that, once a collapse animation ends, hides the drop-down's scrim and list
 * and then runs the optional onEnd callback.
 */
package servicedropdown

import android.animation.Animator
import androidx.core.view.isGone
import com.torlanix.px.service.ServiceDropDownView

class CollapseAnimatorListener(
    private val dropDownView: ServiceDropDownView,
    private val onEnd: (() -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        // 收合後隱藏
        dropDownView.binding.run {
            scrimView.isGone = true
            recyclerView.isGone = true
        }
        // Runs after hiding, so the callback sees both views already gone.
        onEnd?.invoke()
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {}
}
