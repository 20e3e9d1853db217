package telrinex.reminder

import android.animation.Animator
import android.view.View
import com.torlanix.px.telrinex.TelriNexReminderController

/* 開始結束動畫 */
internal class ReminderHideListener(private val controller: TelriNexReminderController, private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = Unit

    /**
     * Hides the reminder, expanded and collapsed, with its card slid back in place, and clears
     * animating before onEnd runs, so the callback already sees animating as false.
     */
    override fun onAnimationEnd(animator: Animator) {
        controller.binding.cons.visibility = View.GONE
        controller.binding.frameLayoutSim.visibility = View.GONE
        controller.binding.reminderLayout.translationY = 0f
        controller.animating = false
        onEnd()
    }

    /**
     * Needs no handling: a cancelled animator still reports onAnimationEnd.
     */
    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit
}
