/*
 * Applies one CalleNix LiveData event to the popup's views, with the kind of event fixed by the id
 * given at construction. Ids 0 and 1 switch between the loading and content views, and 1 also
 * starts the countdown. Id 2 writes the remaining time, 3 dismisses, and any other id rescales
 * both countdown texts.
 */
package callenix

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.callenix.CalleNix
import app.theme.DisplayUtils

class CalleNixObserver(
    calleNix: CalleNix,
    eventId: Int
) : Observer<Any?> {
    private val eventType: Int
    private val calleNix: CalleNix

    init {
        this.calleNix = calleNix
        eventType = eventId
    }

    override fun onChanged(o: Any?) {
        when (eventType) {
            0 -> {
                calleNix.binding.loadingView.visibility = View.VISIBLE
                calleNix.binding.contentView.visibility = View.GONE
            }
            1 -> {
                calleNix.binding.loadingView.visibility = View.GONE
                calleNix.binding.contentView.visibility = View.VISIBLE
                calleNix.viewModel.startCountDownTimer()
            }
            2 -> {
                // An observer with id 2 must watch UpdateTimer values, and one with any id above 3
                // must watch SetCountDownTextSize values. Any other payload fails these casts.
                o as UpdateTimer
                calleNix.binding.countDownTimeText.text = o.time
            }
            3 -> calleNix.dismiss()
            else -> {
                o as SetCountDownTextSize
                calleNix.binding.countDownTimeText.textSize =
                    DisplayUtils.toScaledSize(o.timeSize, calleNix.resources.displayMetrics)
                calleNix.binding.countDownSecText.textSize =
                    DisplayUtils.toScaledSize(o.secTextSize, calleNix.resources.displayMetrics)
            }
        }
    }
}
