/*
 * Subscribes a logged-in member to back-in-stock alerts for a sale page SKU, and removes such
 * subscriptions. checkEmail fetches the member's notify settings and caches them in
 * notifySettings. If the member has an email, it runs CheckOverLimitCoroutine, which ends in
 * addBackInStock and SubscribeBackInStockCoroutine. If not, it shows the alert dialog so the user
 * can give one. buildNotifySettingsInput turns the cached settings into a GraphQL
 * NotificationInput. The coroutine work runs in the context's lifecycleScope, so it is skipped
 * when the context is not an AppCompatActivity.
 */
package app.backinstock

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import analytics.AnalyticsTracker
import app.dialog3.AlertDialogUtils
import app.helpers.AuthHelper
import app.res2.MemberPreferences
import app.resources.StringIds
import com.apollographql.apollo.api.Input
import com.torlanix.backinstockalert.dialog.BackInStockAlertDialogFragment
import com.torlanix.graphql.api.Android_notifySettingsQuery
import com.torlanix.graphql.api.type.AppPushNotificationEnum
import com.torlanix.graphql.api.type.AppPushNotificationInput
import com.torlanix.graphql.api.type.AppPushNotificationSwitchInput
import com.torlanix.graphql.api.type.EmailNotificationEnum
import com.torlanix.graphql.api.type.EmailNotificationInput
import com.torlanix.graphql.api.type.EmailNotificationSwitchInput
import com.torlanix.graphql.api.type.NotificationInput
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class BackInStockHelper(val context: Context) {

    /**
     * Stored in onFinishCallback; checkEmail builds it from the caller's lambda by SAM conversion.
     */
    fun interface FinishCallback2 {
        fun onFinish()
    }

    /**
     * deleteBackInStock invokes this only after the server answers "success", before the analytics
     * event and toast.
     */
    interface RemoveFinishCallback {
        fun onFinish()
    }

    companion object {

        /**
         * Launches the subscription in the activity's lifecycleScope, so it is cancelled with the
         * activity and silently skipped if the helper's context is not an AppCompatActivity;
         * userEmail may be null.
         */
        fun addBackInStock(
            helper: BackInStockHelper,
            salePageId: String,
            skuId: String,
            userEmail: String?
        ) {

            val activity = helper.context as? AppCompatActivity
            activity?.lifecycleScope?.launch {

                SubscribeBackInStockCoroutine(
                    true,
                    helper,
                    salePageId,
                    skuId,
                    userEmail
                ).run()
            }
        }

        /**
         * Wires the dialog's listener with this sale page and SKU, then shows it under the tag
         * "BackInStock"; nothing is shown when the context is not a FragmentActivity.
         */
        private fun showBackInStockDialog(helper: BackInStockHelper, salePageId: String, skuId: String) {
            val dialog = BackInStockAlertDialogFragment()
            dialog.listener = BackInStockDialogListener(dialog, dialog, helper, salePageId, skuId)
            val supportFragmentManager =
                (helper.context as? FragmentActivity)?.supportFragmentManager
            supportFragmentManager?.run {
                dialog.show(this, "BackInStock")
            }
        }

        /**
         * Copies every cached push and email switch into mutation inputs, keeping each stored
         * isEnable except the two forced on. When notifySettings is null, both lists are empty and
         * the language is null.
         */
        fun buildNotifySettingsInput(helper: BackInStockHelper, newEmail: String?): NotificationInput {

            val pushInputList = mutableListOf<AppPushNotificationSwitchInput>()
            helper.notifySettings?.let {
                it.appPushNotification?.notificationSwitches?.forEach { notificationSwitch ->
                    val appPushNotificationEnumInput = Input.fromNullable(
                        notificationSwitch?.type
                    )

                    // The trace-list push switch is always sent as enabled, whatever was stored.
                    // For example, stored [TRACELIST=false, other=true] becomes [TRACELIST=true,
                    // other=true].
                    val isEnable =
                        if (notificationSwitch?.type == AppPushNotificationEnum.TRACELIST) {
                            true
                        } else {
                            notificationSwitch?.isEnable
                        }

                    val isEnableInput = Input.fromNullable(
                        isEnable
                    )

                    pushInputList.add(
                        AppPushNotificationSwitchInput(appPushNotificationEnumInput, isEnableInput)
                    )
                }
            }

            val emailInputList = mutableListOf<EmailNotificationSwitchInput>()
            helper.notifySettings?.let {
                it.emailNotification?.notificationSwitches?.forEach { notificationSwitch ->
                    val emailNotificationEnumInput = Input.fromNullable(
                        notificationSwitch?.type
                    )
                    // Likewise the price-reduction email switch is always sent as enabled; the
                    // other email switches keep their stored value, which may be null.
                    val isEnable =
                        if (notificationSwitch?.type == EmailNotificationEnum.PRICEREDUCTION) {
                            true
                        } else {
                            notificationSwitch?.isEnable
                        }

                    val isEnableInput = Input.fromNullable(
                        isEnable
                    )
                    emailInputList.add(
                        EmailNotificationSwitchInput(emailNotificationEnumInput, isEnableInput)
                    )
                }
            }

            // The email field prefers newEmail. With newEmail null it falls back to the cached
            // email, and with both null it sends null.
            return NotificationInput(
                Input.fromNullable(
                    AppPushNotificationInput(
                        Input.fromNullable(
                            pushInputList
                        )
                    )
                ),
                Input.fromNullable(
                    EmailNotificationInput(
                        Input.fromNullable(
                            emailInputList
                        ),
                        Input.fromNullable(
                            helper.notifySettings?.emailNotification?.languageType
                        ),
                        Input.fromNullable(newEmail ?: helper.notifySettings?.emailNotification?.email)
                    )
                )
            )
        }
    }

    val api = BackInStockRepo()
    val idManager = MemberPreferences()
    /**
     * Null until checkEmail's fetch succeeds; replaced on every logged-in checkEmail call, and
     * read later by buildNotifySettingsInput and CheckOverLimitCoroutine.
     */
    var notifySettings: Android_notifySettingsQuery.NotifySetting? = null
    var pendingSkuId: String? = null
    var pendingSalePageId: String? = null
    /**
     * Overwritten on each logged-in checkEmail call; it becomes null when that call passes no
     * lambda.
     */
    var onFinishCallback: FinishCallback2? = null

    /**
     * Entry point for subscribing. Logged-out users get a dialog whose button uses action type 0
     * in HelperDialogClickListener; logged-in users go through the settings fetch described below.
     */
    fun checkEmail(salePageId: String, skuId: String, function: (() -> Unit)?) {
        if (AuthHelper.isLoggedIn()) {
            onFinishCallback = function?.let { FinishCallback2(it) }

            val activity = context as? AppCompatActivity
            activity?.lifecycleScope?.launch {

                try {
                    val guid = idManager.getGuid()
                    notifySettings =
                        api.getNotifySettings(guid)

                    val userEmail = notifySettings?.emailNotification?.email

                    // A non-empty stored email skips the dialog and goes straight to the limit
                    // check. A null or empty email asks for one through the alert dialog.
                    if (!userEmail.isNullOrEmpty()) {

                        (context as? AppCompatActivity)?.lifecycleScope?.launch {

                            // Runs in a separate coroutine with reportErrors false, so its
                            // failures are neither caught by this try nor reported.
                            CheckOverLimitCoroutine(
                                false,
                                this@BackInStockHelper,
                                salePageId, skuId
                            ).invoke()
                        }

                    } else {
                        showBackInStockDialog(this@BackInStockHelper, salePageId, skuId)
                    }
                } catch (throwable: Throwable) {
                    // Cancellation is rethrown so that lifecycle cancellation still ends the
                    // coroutine instead of being reported as an error.
                    if (throwable is CancellationException) throw throwable
                    ErrorHandler.handleError(throwable)
                }
            }
        } else {
            AlertDialogUtils.showSingleButtonDialog(
                context,
                context.resources.getString(StringIds.login_and_open_notification),
                true,
                context.resources.getString(StringIds.ok),
                HelperDialogClickListener(this, 0)
            ).show()
        }
    }
    
    /**
     * Removes one subscription by member code, sale page and SKU. The result is shown as a toast,
     * and errors go to ErrorHandler.
     */
    fun deleteBackInStock(salePageId: String, skuId: String, removeFinishCallback: RemoveFinishCallback?) {
        val activity = context as? AppCompatActivity
        activity?.lifecycleScope?.launch {

            try {
                val memberCode = idManager.getMemberCode()
                val response =
                    api.deleteBackInStock(
                        memberCode,
                        salePageId,
                        skuId
                    )
                // Matched case-insensitively, so "SUCCESS" also counts. Any other answer shows the
                // retry toast and skips the callback and analytics.
                if (response.equals("success", true)) {
                    removeFinishCallback?.onFinish()

                    // The analytics event records pendingSalePageId and pendingSkuId as its view
                    // type and view id; the caller sets them before asking for the removal.
                    AnalyticsTracker.getInstance().logSelectContent(
                        context.getString(StringIds.fa_remove_back_in_stock_alert),
                        salePageId,
                        (context as AppCompatActivity).resources.getString(StringIds.fa_back_in_stock_alert_button_cancel_wording),
                        pendingSalePageId,
                        pendingSkuId,
                        null
                    )

                    val msg =
                        context.getString(StringIds.back_in_stock_management_page_remove_success)
                    // The application context is used for the toast.
                    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
                } else {
                    val msg = context.getString(StringIds.retry_message)
                    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
                }
            } catch (throwable: Throwable) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}
