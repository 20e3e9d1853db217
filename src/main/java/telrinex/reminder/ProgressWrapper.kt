/*
 * Holds one progress step's texts, optional time, status and latest-step flag.
 */
package telrinex.reminder

import com.torlanix.data.model.gson.TorlanixDate

data class ProgressWrapper(val mainMessage: String, val subMessage: String, val time: TorlanixDate?, val status: String, val isLatestStatus: Boolean)
