package header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.TelriNexBinding
import com.torlanix.MainActivity
import com.torlanix.px.telrinex.TelriNexReminderController
import telrinex.reminder.TelriNexReminderBinder
import telrinex.reminder.TelriNexReminderClickListener
import telrinex.reminder.TelriNexReminderObserver

/**
 * The bar at the bottom of the main screen that holds the order reminder: a signed-in member's
 * orders on their way, their status and progress, fetched each time the screen resumes. It waits
 * for its turn among the main screen's popups, and reports to the screen when its data is in (or
 * when a guest has none), so the popups waiting for it can follow. [viewFrom] names the screen it
 * is shown on.
 */
class MainHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val viewFrom: String = ""
) : FrameLayout(context, attrs) {

    init {
        val activity = context as FragmentActivity
        val controller = TelriNexReminderController(activity, activity)
        controller.binding = TelriNexBinding.inflate(LayoutInflater.from(context), this, true)
        controller.viewFrom = viewFrom
        // Observer types as TelriNexReminderObserver reads them; any other type takes the popup's turn.
        val viewModel = controller.viewModel
        viewModel.actionLiveData.observe(activity, TelriNexReminderObserver(controller, 0))
        viewModel.statusDetailLiveData.observe(activity, TelriNexReminderObserver(controller, 1))
        viewModel.reminderTitleLiveData.observe(activity, TelriNexReminderObserver(controller, 2))
        viewModel.messageLiveData.observe(activity, TelriNexReminderObserver(controller, 3))
        viewModel.timeLiveData.observe(activity, TelriNexReminderObserver(controller, 4))
        viewModel.addressLiveData.observe(activity, TelriNexReminderObserver(controller, 5))
        viewModel.progressListLiveData.observe(activity, TelriNexReminderObserver(controller, 6))
        viewModel.linkLiveData.observe(activity, TelriNexReminderObserver(controller, 7))
        (activity as? MainActivity)?.let {
            TelriNexReminderBinder.observeReminder(controller, POPUP_TURN, it.popupDispatcher.telriNexEvent.value, activity)
        }
        controller.binding.reminderLayout.setOnClickListener(TelriNexReminderClickListener(controller, 0))
        controller.binding.collapsedTitle.setOnClickListener(TelriNexReminderClickListener(controller, 1))
        controller.binding.staticTitle.setOnClickListener(TelriNexReminderClickListener(controller, 2))
        activity.lifecycle.addObserver(controller)
    }

    companion object {
        private const val POPUP_TURN = 8
    }
}
