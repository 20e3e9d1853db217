/*
 * Fetches the member's hashed phone value. When the return code is API0001, it is passed to
 * AnalyticsTracker as the ad key. A null response, other codes or missing fields leave the key
 * unchanged.
 */
package app.login3

import api.ApiReturnCode
import analytics.AnalyticsTracker
import coupon.ticket.store.ErrorHandler

suspend fun sendVIPMemberHashInfo(rethrowError: Boolean) {
    try {
        VIPMemberHashInfoRepo().getVIPMemberHashInfo()
            ?.takeIf {
                it.returnCode == ApiReturnCode.API0001.toString()
            }
            ?.data
            ?.phoneHashed
            ?.let {
                AnalyticsTracker.getInstance().setAdKey(it)
            }
    } catch (error: Throwable) {
        // Any failure is caught. It reaches ErrorHandler only when rethrowError is true; otherwise
        // it is dropped silently.
        if (rethrowError) {
            ErrorHandler.handleError(error)
        }
    }
}
