/*
 * Fetches the current order reminder status from the repo, turns it into display texts and spans,
 * and publishes each piece through its own live event for the view to observe. getTelriNexStatus
 * also decides how the reminder is shown: expanded, restored to the member's saved mode, or
 * dismissed. It chooses by comparing the fetched group code and status with the ones the previous
 * fetch saved in RetailStorePrefs, and then overwrites them. That fetch also stores the polling
 * flag and interval, so startPolling does nothing until a fetch with active orders has succeeded;
 * the loop then calls getTelriNexStatus with visibility true after each wait.
 */
package telrinex.reminder

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.observers.MutableLiveEvent
import app.prefs.RetailStorePrefs
import app.res2.ColorRes
import app.resources.StringIds
import app.text.spans.appendSpans
import app.text.spans.formatSpans
import com.torlanix.px.telrinex.ReminderAction
import com.torlanix.px.telrinex.TelriNexMode
import com.torlanix.px.telrinex.TelriNexStatusType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TelriNexReminderViewModel(private val repo: TelriNexReminderRepo) : ViewModel() {

    /**
     * Pairs the progress link with its message so the view gets both in one event; both default to
     * empty strings.
     */
    data class ProgressExternalLinkInfo(
        val link: String = "",
        val message: String = ""
    )

    internal var pollingJob: Job? = null
    private var isPollingEnabled: Boolean = false
    /**
     * Stays null until a fetch reports active orders, which makes startPolling return early. A
     * later fetch with no orders, or one that fails, does not clear it or the enabled flag.
     */
    private var pollingInterval: Long? = null

    val statusDetailLiveData by lazy { MutableLiveEvent<TelriNexStatus>() }
    val actionLiveData by lazy { MutableLiveEvent<ReminderMode>() }
    val messageLiveData = MutableLiveEvent("")
    val addressLiveData = MutableLiveEvent("")
    /**
     * Typed as CharSequence so the coloured booking-period span survives to the view.
     */
    val timeLiveData = MutableLiveEvent<CharSequence>("")
    val reminderTitleLiveData = MutableLiveEvent("")
    val progressListLiveData = MutableLiveEvent<List<ProgressWrapper>>(emptyList())
    val linkLiveData by lazy { MutableLiveEvent<ProgressExternalLinkInfo>() }

    fun getTelriNexStatus(isVisible: Boolean) {
        viewModelScope.launch {
            try {
                val status = repo.fetchTelriNexStatus()

                val activeOrdersCount = status.activeOrdersCount

                // Any non-zero count, negative included, takes the display branch; zero dismisses
                // the reminder and resets the repo.
                if (activeOrdersCount != 0) {
                    // For example, a count of 3 yields the with-count string filled with "3", and
                    // a count of 1 yields the plain string.
                    val title = if (activeOrdersCount > 1) {
                        repo.context.getString(
                            StringIds.trades_order_reminder_check_order_list_with_count,
                            activeOrdersCount.toString()
                        )
                    } else {
                        repo.context.getString(StringIds.trades_order_reminder_check_order_list)
                    }
                    reminderTitleLiveData.postValue(title)

                    messageLiveData.postValue(status.message)

                    val text = repo.context.getString(StringIds.trades_order_reminder_delivery_address, status.address)
                    addressLiveData.postValue(text)

                    val timeText = repo.context.getString(StringIds.trades_order_reminder_delivery_time)
                    val timeBuilder = SpannableStringBuilder()
                    // The booking period is coloured black and then passed to formatSpans on the
                    // time template, so only the period carries the colour.
                    timeBuilder.appendSpans(
                        status.bookingPeriod,
                        ForegroundColorSpan(repo.context.getColor(ColorRes.black))
                    )
                    timeLiveData.postValue(timeText.formatSpans(timeBuilder))

                    progressListLiveData.postValue(status.progressList)

                    linkLiveData.postValue(
                        ProgressExternalLinkInfo(status.progressExternalLink, status.progressExternalLinkMessage)
                    )

                    // Check if trades order reminder is changed.
                    val isSame = status.tradesOderGroupCode == RetailStorePrefs.getInstance(repo.context).getTelriNexReminderTGCodePref
                    // The prefs still hold the previous fetch's values here, because they are only
                    // overwritten further down. Saving them before this comparison would make
                    // every fetch look unchanged.
                    if (isSame) {
                        // Same group and same status restores the mode the member chose; a saved
                        // mode that matches no ReminderAction falls back to Expand. A status
                        // change within the same group forces Expand.
                        if (status.status == RetailStorePrefs.getInstance(repo.context).getTelriNexReminderOrderStatusPref) {
                            val reminderModePref = RetailStorePrefs.getInstance(repo.context).getTelriNexReminderModePref
                            val reminderMode = ReminderAction.values().find { it.value == reminderModePref } ?: ReminderAction.Expand
                            postAction(reminderMode, isVisible)
                        } else {
                            postAction(ReminderAction.Expand, isVisible)
                        }
                    } else {
                        // A different group code clears repo state before the reminder is expanded
                        // again.
                        repo.reset()
                        postAction(ReminderAction.Expand, isVisible)
                    }

                    // An unmatched status string maps to Unknown, which posts Dismiss after the
                    // action already posted above.
                    val telriNexReminderStatusType = TelriNexStatusType.values().find { it.value == status.status } ?: TelriNexStatusType.Unknown

                    when (telriNexReminderStatusType) {
                        TelriNexStatusType.WaitingToShipping,
                        TelriNexStatusType.ConfirmedToShipping,
                        TelriNexStatusType.ShippingProcessing,
                        TelriNexStatusType.StaffPickupFinish,
                        TelriNexStatusType.WaitingToCourierPickup,
                        TelriNexStatusType.Couriering -> {
                            statusDetailLiveData.postValue(
                                TelriNexStatus(
                                    isFinalStatus = false,
                                    canGoToCustomerService = false,
                                    telriNexDescription = ""
                                )
                            )
                        }

                        TelriNexStatusType.CourierFinish -> {
                            statusDetailLiveData.postValue(
                                TelriNexStatus(
                                    isFinalStatus = true,
                                    canGoToCustomerService = false,
                                    telriNexDescription = ""
                                )
                            )
                        }

                        // Cancelled, overdue and cancel-requesting orders share one final-state
                        // description, with the customer-service contact text coloured dark sky
                        // blue and the customer-service flag set.
                        TelriNexStatusType.Cancel,
                        TelriNexStatusType.CourierOverdue,
                        TelriNexStatusType.CancelRequesting -> {
                            val description = repo.context.getString(StringIds.trades_order_reminder_status_cancel_description)
                            val contactBuilder = SpannableStringBuilder()
                            contactBuilder.appendSpans(
                                repo.context.getString(StringIds.trades_order_reminder_contact_customer_service),
                                ForegroundColorSpan(repo.context.getColor(ColorRes.dark_sky_blue))
                            )
                            statusDetailLiveData.postValue(
                                TelriNexStatus(
                                    isFinalStatus = true,
                                    canGoToCustomerService = true,
                                    telriNexDescription = description.formatSpans(contactBuilder)
                                )
                            )
                        }

                        // Same shape as the cancel case, but with the failure description and
                        // contact strings.
                        TelriNexStatusType.CourierFail -> {
                            val description = repo.context.getString(StringIds.trades_order_reminder_status_fail_description)
                            val contactBuilder = SpannableStringBuilder()
                            contactBuilder.appendSpans(
                                repo.context.getString(StringIds.trades_order_reminder_status_fail_contact_customer_service),
                                ForegroundColorSpan(repo.context.getColor(ColorRes.dark_sky_blue))
                            )
                            statusDetailLiveData.postValue(
                                TelriNexStatus(
                                    isFinalStatus = true,
                                    canGoToCustomerService = true,
                                    telriNexDescription = description.formatSpans(contactBuilder)
                                )
                            )
                        }

                        TelriNexStatusType.Unknown -> postAction(ReminderAction.Dismiss, isVisible)

                        else -> {
                            // no-op
                        }
                    }

                    // The group code and status saved here become the comparison values for the
                    // next fetch.
                    RetailStorePrefs.getInstance(repo.context).setTelriNexReminderTGCode(status.tradesOderGroupCode)
                    RetailStorePrefs.getInstance(repo.context).setTelriNexReminderOrderStatus(status.status)

                    isPollingEnabled = status.isPollingEnable
                    pollingInterval = status.pollingInterval

                } else {
                    postAction(ReminderAction.Dismiss, isVisible)

                    repo.reset()
                }
            } catch (e: Throwable) {
                // Any exception from the fetch or from building the texts dismisses the reminder.
                // If it is thrown before the prefs are saved, they keep their old values.
                postAction(ReminderAction.Dismiss, isVisible)
            }
        }
    }

    /**
     * Each action travels with the visibility flag of the call that triggered it.
     */
    private fun postAction(action: ReminderAction, isVisible: Boolean) = actionLiveData.postValue(ReminderMode(action, isVisible))

    /**
     * Keeps the mode the member left the reminder in, so the next fetch of the same order shows
     * it the same way.
     */
    fun setTelriNexReminderMode(mode: TelriNexMode) {
        // The stored value is matched later against ReminderAction values when the same group and
        // status come back.
        RetailStorePrefs.getInstance(repo.context).telriNexReminderMode = mode.value
    }

    fun startPolling() {
        val interval = pollingInterval ?: return
        if (!isPollingEnabled) return
        // A job that is still running is left alone, so repeated calls do not start parallel
        // loops.
        if (pollingJob?.isActive == true) return
        if (pollingJob != null) {
            pollingJob?.start()
        } else {
            pollingJob = viewModelScope.launch {
                try {
                    // Each pass waits first and then fetches. getTelriNexStatus launches its own
                    // coroutine and catches its own errors, so a failed fetch does not end this
                    // loop. The interval is the one read when the loop started.
                    while (true) {
                        delay(interval)
                        getTelriNexStatus(true)
                    }
                } catch (e: Throwable) {
                    // Any failure silently ends the polling loop.
                }
            }
        }
    }
}
