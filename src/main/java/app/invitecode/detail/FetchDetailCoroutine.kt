/*
 * Loads the invite promo code detail for a promotion engine id and posts it to the view model as a
 * display wrapper. Missing parts of the response become empty strings, empty lists or 0 times. Any
 * Throwable is swallowed.
 */
package app.invitecode.detail

import api.client.WebApiClient
import app.config.AppConfig
import app.datetime.DateRange
import coupon.ticket.store.handleError

internal suspend fun InviteCodeDetailViewModel.fetchDetailCoroutine(
    logErrorEnable: Boolean,
    promotionEngineId: Long
) {
    try {
        val resp = WebApiClient.getInvitePromoCodeDetail(AppConfig.getMaxCount().toLong(), promotionEngineId)
        val result = resp.invitePromoCodeDetail
        // postValue hands the value to the main thread, so this call works from any coroutine
        // dispatcher.
        mutableDetail.postValue(
            InviteCodeDetailDataWrapper(
                title = result?.name ?: "",
                dateTime = DateRange(result?.startTime?.timeLong ?: 0L, result?.endTime?.timeLong ?: 0L).withDateTime().toString(),
                description = result?.description ?: "",
                rules = result?.rules ?: listOf(),
                inviterRules = result?.campaign?.description ?: listOf()
            )
        )
    } catch (it: Throwable) {
        // When logging is disabled, a failure leaves detail unchanged and leaves no trace.
        if (logErrorEnable) {
            it.handleError()
        }
    }
}
