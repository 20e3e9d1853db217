/*
 * Loads the current order status from the web API and flattens it into a TelriNexStatusWrapper. It
 * also blanks the reminder state kept in preferences.
 */
package telrinex.reminder

import android.content.Context
import api.client.WebApiClient
import app.config.AppConfig
import app.prefs.RetailStorePrefs

class TelriNexReminderRepo(
    val context: Context
) {

    suspend fun fetchTelriNexStatus(): TelriNexStatusWrapper {
        val response = WebApiClient.webApiService.getTelriNexStatus(AppConfig.getMaxCount())
        val telriNexStatus = response?.body()?.data
        val displayedOrder = telriNexStatus?.displayedOrder
        // With no data or no displayed order, returns a wrapper holding only an empty progress
        // list, with its other fields left at their defaults.
        if (telriNexStatus == null || displayedOrder == null) {
            return TelriNexStatusWrapper(progressList = emptyList())
        }

        val progressList = displayedOrder.progress?.map { item ->
            ProgressWrapper(
                item.mainMessage.orEmpty(),
                item.subMessage.orEmpty(),
                item.time,
                item.status.orEmpty(),
                item.isLatestStatus ?: false,
            )
        } ?: emptyList()

        // The first progress item that carries external link info supplies both the link URL and
        // message. When no item has one, both become empty strings.
        val external = displayedOrder.progress?.find { it.externalLinkInfo != null }

        // The polling interval arrives in seconds and is converted to milliseconds, so 30 becomes
        // 30,000. A missing interval falls back to 60,000, and polling is off when not given.
        return TelriNexStatusWrapper(
            displayedOrder.tradesOderGroupCode,
            telriNexStatus.activeOrdersCount ?: 0,
            displayedOrder.status,
            displayedOrder.statusMessage,
            displayedOrder.bookingPeriod,
            displayedOrder.address,
            telriNexStatus.polling?.intervalSeconds?.times(1000L) ?: 60_000L,
            telriNexStatus.polling?.isEnable ?: false,
            progressList,
            external?.externalLinkInfo?.url.orEmpty(),
            external?.externalLinkInfo?.message.orEmpty()
        )
    }

    /**
     * Blanks the saved order code, order status and mode.
     */
    fun reset() {
        with(RetailStorePrefs.getInstance(context)) {
            telriNexReminderTGCode = ""
            telriNexReminderOrderStatus = ""
            telriNexReminderMode = ""
        }
    }
}
