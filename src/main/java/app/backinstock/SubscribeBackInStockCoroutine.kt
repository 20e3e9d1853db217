/*
 * Subscribes the member to a back-in-stock alert for one SKU and reports the outcome to the user.
 * It reads the member code and guid from the helper's id manager, builds the notification input
 * and calls the repo. On a "success" reply it fires the finish callback, logs analytics and shows
 * a confirmation toast. Any other reply shows a retry toast.
 */
package app.backinstock

import android.widget.Toast
import app.res2.StringRes2
import coupon.ticket.store.ErrorHandler
import analytics.AnalyticsTracker

internal class SubscribeBackInStockCoroutine(
    private val logErrors: Boolean,
    private val subscriber : BackInStockHelper,
    private val salePageId: String,
    private val skuId: String,
    private val notificationType: String?,
) {
    suspend fun run() {
        try {

            val memberCode = subscriber.idManager.getMemberCode()
            val guid = subscriber.idManager.getGuid()

            val input = BackInStockHelper.buildNotifySettingsInput(subscriber, notificationType)

            // Arguments are positional: salePageId fills the repo's guid parameter, and the member
            // guid fills guidSub.
            val subscribeBackInStock = subscriber.api.subscribeBackInStock(memberCode, salePageId, skuId, guid, input)

            if (subscribeBackInStock.equals("success", ignoreCase = true)) {
                subscriber.onFinishCallback?.onFinish()
                AnalyticsTracker.instance.logSelectContent(
                    subscriber.context.getString(StringRes2.fa_back_in_stock_alert),
                    salePageId,
                    subscriber.context.getString(StringRes2.fa_back_in_stock_alert_button_default_wording),
                    subscriber.pendingSalePageId,
                    subscriber.pendingSkuId,
                    null
                )
                Toast.makeText(
                    subscriber.context.applicationContext, subscriber.context.getString(StringRes2.subscribe_back_in_stock_alert),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    subscriber.context.applicationContext, subscriber.context.getString(StringRes2.retry_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Throwable) {
            // Any exception is swallowed, including one thrown while showing the toasts, and it is
            // only reported when logErrors is true.
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
