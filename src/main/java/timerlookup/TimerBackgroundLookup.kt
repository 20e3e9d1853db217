package timerlookup

import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ViewIds
import com.torlanix.views.timer.TimerView

/**
 * Finds the timer's `timer_background` view, for a lazy property of [TimerView].
 */
class TimerBackgroundLookup(private val timerView: TimerView) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout = timerView.requireViewById(ViewIds.timer_background)
}
