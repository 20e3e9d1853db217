/*
 * Listener that runs when the reminder's progress area finishes hiding: it removes that area from
 * layout, clears the controller's animating flag, then calls onEnd.
 */
package telrinex.reminder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.torlanix.px.telrinex.TelriNexReminderController

/**  結束時動畫 */
internal class ReminderHideAdapter(private val controller: TelriNexReminderController, private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)
        controller.binding.processLayout.visibility = View.GONE
        controller.animating = false
        onEnd()
    }
}
