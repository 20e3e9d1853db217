package telrinex.reminder

import android.animation.Animator
import android.view.View
import com.torlanix.px.telrinex.TelriNexReminderController

/* 開始結束動畫 */
internal class ReminderHideListener(private val controller: TelriNexReminderController, private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) = Unit

    /**
     * Hides the reminder and clears animating before onEnd runs, so the callback already sees
     * animating as false.
     */
    override fun onAnimationEnd(animator: Animator) {
        controller.binding.reminderLayout.visibility = View.GONE
        controller.animating = false
        onEnd()
    }

    /**
     * Needs no handling: a cancelled animator still reports onAnimationEnd.
     */
    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit
}
