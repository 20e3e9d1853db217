/*
 * Reacts to reminder live-data values, one observer instance per value kind, by casting the
 * untyped value according to the constructor's type code and writing it into the controller's
 * binding. A value that doesn't match its code throws ClassCastException at the cast. Mode updates
 * decide between registering a popup, hiding, or applying the action and starting polling. Status
 * updates swap between summary and closable message and install click listeners of types 4, 5 and
 * 6. Codes 2 to 7 fill titles, notice, button, progress rows and the external link. Any other code
 * reapplies the current action from actionLiveData and restarts polling.
 */
package telrinex.reminder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.torlanix.PopupDispatcher
import com.torlanix.px.telrinex.TelriNexAction
import com.torlanix.px.telrinex.TelriNexReminderController

import main.MainView
import app.R

import app.click.DispatchingClickListener
import databinding.TradesOrderProgressItemBinding
import app.datetime.DateRange

// Observes the reminder's live data; [type] selects which value is observed.
class TelriNexReminderObserver(
    private val controller: TelriNexReminderController,
    private val type: Int,
) : Observer<Any> {
    override fun onChanged(it: Any) {
        when (type) {
            0 -> {
                (it as ReminderMode).apply {
                    (controller.activity as? MainView)?.onMemberHeaderReady()
                    // Only GONE counts here, so INVISIBLE layouts block the popup. The check below
                    // also treats INVISIBLE as off screen.
                    if (mode != TelriNexAction.Dismiss &&
                        controller.binding.bottomLayout.visibility == View.GONE &&
                        controller.binding.dropdownLayout.visibility == View.GONE
                    ) {
                        (controller.activity as? MainView)?.addPopup(PopupDispatcher.PopupType.TelriNex)
                    }
                    // While hosted by MainView with both layouts off screen, nothing is polled;
                    // the reminder hides unless the update came from polling.
                    if (controller.activity is MainView &&
                        controller.binding.bottomLayout.visibility != View.VISIBLE &&
                        controller.binding.dropdownLayout.visibility != View.VISIBLE
                    ) {
                        if (!isPolling) {
                            controller.hide()
                        }
                        // Returning here skips updateAction, so the new mode is not applied.
                        return
                    }
                    // With reminders disabled, the mode is dropped and polling isn't started.
                    if (controller.reminderEnabled) {
                        controller.updateAction(mode)
                        controller.viewModel.startPolling()
                    }
                }
            }
            1 -> {
                (it as TelriNexStatus).apply {
                    // A final status hides the summary, shows the description as closable text and
                    // turns the toggle into a close button that dismisses.
                    if (isFinalStatus) {
                        controller.binding.summaryLayout.visibility = View.GONE
                        controller.binding.closableMessage.visibility = View.VISIBLE
                        controller.binding.closableMessage.text = telriNexDescription
                        controller.binding.toggleIcon.text = controller.activity.getString(R.string.icon_common_close)
                        controller.binding.toggleIcon.setOnClickListener(
                            TelriNexReminderClickListener(
                                controller,
                                4,
                            ),
                        )
                    } else {
                        // INVISIBLE keeps the message's space. The description text set by an
                        // earlier final status is left in place.
                        controller.binding.summaryLayout.visibility = View.VISIBLE
                        controller.binding.closableMessage.visibility = View.INVISIBLE
                        controller.binding.toggleIcon.text = controller.activity.getString(R.string.icon_common_top)
                        controller.binding.toggleIcon.setOnClickListener(
                            TelriNexReminderClickListener(
                                controller,
                                5,
                            ),
                        )
                    }
                    // Decided independently of final status. Setting null removes a listener left
                    // by an earlier update.
                    if (canGoToCustomerService) {
                        controller.binding.closableMessage.setOnClickListener(
                            TelriNexReminderClickListener(
                                controller,
                                6,
                            ),
                        )
                    } else {
                        controller.binding.closableMessage.setOnClickListener(null)
                    }
                }
            }
            2 -> {
                // The same String fills both titles; the smart cast from the first assignment
                // covers the second.
                controller.binding.staticTitle.text = it as String
                controller.binding.collapsedTitle.text = it
            }
            3 -> {
                controller.binding.dropdownTitle.text = it as String
            }
            4 -> {
                // Cast to CharSequence, not String, so styled text keeps its spans.
                controller.binding.dropdownNotice.text = it as CharSequence
            }
            5 -> {
                controller.binding.confirmButton.text = it as String
            }
            6 -> {
                (it as List<ProgressWrapper>).apply {
                    // Old rows are removed so repeated updates don't pile up. Entry 0 goes into
                    // fixed views and is never inflated.
                    controller.binding.progressList.removeAllViews()
                    // The result is -1 when no entry is latest; then every row falls into the else
                    // branch below. Example: with latestIndex 2 and five entries, row 1 is black,
                    // row 2 is highlighted, and rows 3 and 4 get the grey status.
                    val latestIndex = indexOfFirst {
                        it.isLatestStatus
                    }

                    forEachIndexed { index, progressWrapper ->
                        if (index == 0) {
                            // A null time leaves the previous firstProgressTime text unchanged.
                            progressWrapper.time?.let {
                                controller.binding.firstProgressTime.text = DateRange(it).apply {
                                    useDateTime = false
                                    useDateTimeSec = false
                                    useTimeOnly = true
                                }.toString()
                            }
                            controller.binding.firstProgressStatus.text = progressWrapper.mainMessage
                        } else {
                            // Inflated without a parent, then added to progressList at the end of
                            // this iteration.
                            val binding = TradesOrderProgressItemBinding.inflate(LayoutInflater.from(controller.binding.root.context))
                            progressWrapper.time?.let {
                                binding.time.text = DateRange(it).apply {
                                    useDateTime = false
                                    useDateTimeSec = false
                                    useTimeOnly = true
                                }.toString()
                            }
                            binding.status.text = progressWrapper.mainMessage
                            // A blank sub message hides the view as INVISIBLE, keeping its space
                            // in the row.
                            if (progressWrapper.subMessage.isBlank()) {
                                binding.message.visibility = View.INVISIBLE
                            } else {
                                binding.message.visibility = View.VISIBLE
                                binding.message.text = progressWrapper.subMessage
                            }
                            when {
                                index == latestIndex -> {
                                    val color = Color.parseColor("#142280")
                                    binding.time.setTextColor(color)
                                    binding.status.setTextColor(color)
                                }
                                // Earlier steps recolor time and status. Later steps recolor only
                                // the status and keep the time color as inflated.
                                index < latestIndex -> {
                                    val color = ContextCompat.getColor(this@TelriNexReminderObserver.controller.binding.root.context, R.color.cms_color_black)
                                    binding.time.setTextColor(color)
                                    binding.status.setTextColor(color)
                                }
                                else -> {
                                    binding.status.setTextColor(ContextCompat.getColor(this@TelriNexReminderObserver.controller.binding.root.context, R.color.cms_color_black_735))
                                }
                            }

                            // The last row hides its arrow. With a single entry no row is
                            // inflated, so no arrow appears.
                            if (index == this.size - 1) {
                                binding.arrow.visibility = View.GONE
                            }

                            this@TelriNexReminderObserver.controller.binding.progressList.addView(binding.root)
                        }
                    }
                }
            }
            7 -> {
                (it as TelriNexReminderViewModel.ProgressExternalLinkInfo).apply {
                    with(controller.binding.externalLink) {
                        // The link shows only when both link and message are non-empty; otherwise
                        // it is removed from layout.
                        if (this@apply.link.isNotEmpty() && this@apply.message.isNotEmpty()) {
                            visibility = View.VISIBLE
                            text = this@apply.message
                            setOnClickListener(DispatchingClickListener(this@TelriNexReminderObserver.controller, this@apply))
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
            else -> {
                // Nothing happens when actionLiveData holds null. Unlike type 0, this ignores
                // reminderEnabled and layout visibility.
                controller.viewModel.actionLiveData.value?.apply {
                    controller.updateAction(mode)
                    controller.viewModel.startPolling()
                }
            }
        }
    }
}
