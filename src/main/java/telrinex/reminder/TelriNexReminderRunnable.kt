/*
 * Every branch reads bottomLayout's measuredHeight, so it must run after measuring; with a height
 * of 0 nothing moves. Types 0 and 1 set translationY to that height, pushing the layout down by
 * its full size, and type 1 then calls show. Other codes animate upward over 150 ms and hand the
 * end of the animation to ReminderProgressListener.
 */
package telrinex.reminder

import android.view.animation.DecelerateInterpolator

import com.torlanix.px.telrinex.TelriNexReminderController

// Moves the reminder layout below its own height, optionally showing it, or slides it back up.
class TelriNexReminderRunnable(
    private val controller: TelriNexReminderController,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> controller.binding.bottomLayout.translationY = controller.binding.bottomLayout.measuredHeight.toFloat()
            1 -> {
                controller.binding.bottomLayout.translationY = controller.binding.bottomLayout.measuredHeight.toFloat()
                controller.show()
            }
            else -> {
                val currentPosition = controller.binding.bottomLayout.measuredHeight.toFloat()
                // translationYBy is relative. From 300 set by type 0 or 1, moving by -300 ends at
                // 0; from any other offset it lands elsewhere.
                controller.binding.bottomLayout.animate()
                    .translationYBy(-currentPosition)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(150L)
                    .setListener(ReminderProgressListener(controller))
                    .start()
            }
        }
    }
}
