package timerlookup

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.views.timer.TimerView

/**
 * Finds the timer's `timer_units_digit` view, for a lazy property of [TimerView].
 */
class UnitsDigitLookup(private val timerView: TimerView) : () -> TextView {
    override fun invoke(): TextView = timerView.requireViewById(ViewIds.timer_units_digit)
}
