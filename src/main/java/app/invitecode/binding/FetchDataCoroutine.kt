/*
 * Loads the member's invite promo code from the web API and publishes it, with the promotion's
 * display data, an active flag and an error flag, into the view model's LiveData fields. The class
 * is itself a suspend function taking a CoroutineScope, so it can be passed wherever such a block
 * is expected. It posts with postValue, which can be called from a background thread. The loading
 * flag is set to false in the finally block, so it is posted whether the fetch succeeds or throws.
 */
package app.invitecode.binding

import app.config.AppConfig
import app.datetime.DateRange
import app.datetime.DateUtils
import app.res2.IdManager
import api.client.WebApiClient
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class FetchDataCoroutine(
    private val logErrors: Boolean,
    private val viewModel: InviteCodeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val maxCount = AppConfig.maxCount
            val memberId = IdManager().getMemberId()
            // A null member id makes the !! throw, which the catch below turns into the error
            // state.
            val inviteInfoOutput = WebApiClient.getInvitePromoCode(maxCount.toLong(), memberId!!)
            val invitePromoCodeInfo = inviteInfoOutput.invitePromoCodeInfo
            // A response without promo info posts an empty code rather than leaving the previous
            // value.
            val promoCode = invitePromoCodeInfo?.invitePromoCode ?: ""
            viewModel.promoCodeData.postValue(promoCode)
            val promotionEngineId = invitePromoCodeInfo?.invitePromotion?.promotionEngineId ?: 0L
            // Missing start or end times fall back to 0L before the range is formatted into
            // display text.
            val startDateTime = invitePromoCodeInfo?.invitePromotion?.startDateTime?.timeLong ?: 0L
            val endDateTime = invitePromoCodeInfo?.invitePromotion?.endDateTime?.timeLong ?: 0L
            val dateTime = DateRange(startDateTime, endDateTime).apply {
                useDateTime = true
                useDateTimeSec = true
            }.toString()
            val ruleTitle = invitePromoCodeInfo?.invitePromotion?.inviteTaskName ?: ""
            val rules = invitePromoCodeInfo?.invitePromotion?.rules ?: listOf()
            val rewardTitle = invitePromoCodeInfo?.invitePromotion?.campaign?.name ?: ""
            val rewards = invitePromoCodeInfo?.invitePromotion?.campaign?.description ?: listOf()
            val shareDescription = invitePromoCodeInfo?.shareDescription ?: ""
            val promoCodeText = invitePromoCodeInfo?.invitePromoCode ?: ""
            val promotionId = invitePromoCodeInfo?.invitePromotion?.promotionEngineId ?: 0L
            // The link uses the same code and engine id that are posted above, with 0 as the id
            // when there is no promotion.
            val shareUrl = viewModel.buildShareUrl(promoCodeText, promotionId)
            viewModel.inviteInfoData.postValue(
                InviteInfoDataWrapper(
                    promotionEngineId,
                    dateTime,
                    ruleTitle,
                    rules,
                    rewardTitle,
                    rewards,
                    shareDescription,
                    shareUrl
                )
            )
            val activeDate = invitePromoCodeInfo?.invitePromotion?.endDateTime?.timeLong ?: 0L
            val now = DateUtils.currentTimeMillis()
            // The promotion counts as active only when its end time is strictly later than now.
            // For example, end 1000 and now 999 give true. A missing end time becomes 0, so it is
            // never active.
            viewModel.activeData.postValue(activeDate > now)
            // No promotion in the response is reported as an error state
            viewModel.errorData.postValue(invitePromoCodeInfo?.invitePromotion == null)
        } catch (ex: Throwable) {
            // Only the logging depends on logErrors. The error flag is posted either way.
            if (logErrors) {
                ErrorHandler.handleError(ex)
            }
            viewModel.errorData.postValue(true)
        } finally {
            viewModel.loadingData.postValue(false)
        }
    }
}
