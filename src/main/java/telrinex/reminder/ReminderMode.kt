/*
 * Reminder display mode, Expand by default, plus a polling flag, off by default.
 */
package telrinex.reminder

import com.torlanix.px.telrinex.TelriNexMode

data class ReminderMode(
    val mode: TelriNexMode = TelriNexMode.Expand,
    val isPolling: Boolean = false
)
