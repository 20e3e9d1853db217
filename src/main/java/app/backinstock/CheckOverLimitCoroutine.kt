/*
 * Checks how many back-in-stock alerts the member already has before subscribing. At 100 or more
 * it shows a dialog leading to the management screen. Otherwise it calls addBackInStock with the
 * email cached in helper.notifySettings. Errors are reported only when reportErrors is true.
 */
package app.backinstock

import app.dialog3.AlertDialogUtils
import app.resources.StringIds
import coupon.ticket.store.ErrorHandler

class CheckOverLimitCoroutine(
    private val reportErrors: Boolean,
    private val helper: BackInStockHelper,
    private val salePageId: String,
    private val skuId: String
) {
    suspend operator fun invoke() {
        try {
            val memberCode = helper.idManager.getMemberCode()
            val count = helper.api.getBackInStockSubscribedCount(memberCode)
            val limit=100
            // Count 99 subscribes; counts 100 and above show the dialog.
            if (count>=limit) {
                // Action type 1 makes HelperDialogClickListener open the trace list screen.
                AlertDialogUtils.showSingleButtonDialog(
                    helper.context,
                    helper.context.resources.getString(StringIds.over_limit_and_goto_management),
                    true,
                    helper.context.resources.getString(StringIds.goto_management),
                    HelperDialogClickListener(helper, 1)
                ).show()
            }else{
                BackInStockHelper.addBackInStock(helper, salePageId, skuId, helper.notifySettings?.emailNotification?.email)
            }
        } catch (throwable: Throwable) {
            if (reportErrors) {
                ErrorHandler.handleError(throwable)
            }
        }
    }
}
