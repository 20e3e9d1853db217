package timerlookup

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.views.timer.TimerView

/**
 * Finds the timer's `timer_time_unit` view, for a lazy property of [TimerView].
 */
class TimeUnitLookup(private val timerView: TimerView) : () -> TextView {
    override fun invoke(): TextView = timerView.requireViewById(ViewIds.timer_time_unit)
}
