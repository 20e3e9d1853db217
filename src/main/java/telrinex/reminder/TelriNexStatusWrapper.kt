/*
 * Holds one fetched reminder status: the group code and status that are compared with the saved
 * prefs, the display texts, the progress list, the link and the polling settings.
 */
package telrinex.reminder

data class TelriNexStatusWrapper(
    val tradesOderGroupCode: String = "",
    val activeOrdersCount: Int = 0,
    val status: String = "",
    val message: String = "",
    val bookingPeriod: String = "",
    val address: String = "",
    val pollingInterval: Long = 60,
    val isPollingEnable: Boolean = false,

    val progressList: List<ProgressWrapper>,

    val progressExternalLink: String = "",
    val progressExternalLinkMessage: String = "",
)
