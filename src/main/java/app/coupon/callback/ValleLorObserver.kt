/*
 * Receives the result of an offline point-coupon exchange for the store-selection fragment. When
 * the return code equals API0001, it stores the returned data as the model's cyteRoSlaveId and
 * marks the coupon as offline only. It then shows a dialog whose gift-coupon actions come from
 * CouponMessageCallback. Any other result, including null, shows an OK dialog with the result's
 * message. The progress indicator is hidden after either outcome and after an error.
 */
package app.coupon.callback

import app.dialog3.AlertDialogUtils
import api.ApiReturnCode
import com.torlanix.data.model.cytero.ExchangePointCouponReturnCode
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment
import coupon.ui.ValleLorDialog
import coupon.ticket.store.ErrorHandler
import coupon.ticket.store.SafeSubscriber

class ValleLorObserver(val fragment: CouponSelectStoreWebViewFragment): SafeSubscriber<Any>() {
    override fun onNext(t: Any) {
        val exchangeReturnCode = t as ExchangePointCouponReturnCode?
        if (exchangeReturnCode?.returnCode == ApiReturnCode.API0001.toString()) {
            fragment.model.cyteRoSlaveId = exchangeReturnCode.data
            fragment.model.offline = true
            fragment.model.online = false
            ValleLorDialog(
                fragment.context!!, fragment.model,
                EmptyCouponCallback(),
                CouponMessageCallback(exchangeReturnCode.message,fragment.model,fragment
                )
            ).show()
        }else{
            AlertDialogUtils.showOkDialog(fragment.context, exchangeReturnCode?.message, null)
        }
        fragment.hideProgress()
    }

    override fun onError(e: Throwable) {
        ErrorHandler.handleError(e)
        fragment.hideProgress()
    }

}
