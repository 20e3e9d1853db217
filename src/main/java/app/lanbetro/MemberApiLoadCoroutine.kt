/*
 * Loads the member page as one chained flow. The base flow is turned into promotion display links
 * and wrapped by PromotionDiscountFlow. It then passes through VIP display links, card and CRM
 * data, balance and status steps, and total balance points. FullCostGiftCollector collects the
 * result.
 */
package app.lanbetro

import android.content.Context
import app.download.compatFlatMapConcat
import coupon.ticket.store.ErrorHandler

class MemberApiLoadCoroutine(
    private val logErrors: Boolean,
    val viewModel: BrivaNorV2ViewModel,
    val context: Context
) {
    suspend operator fun invoke() {
        try {
            PromotionDiscountFlow(
                viewModel
                    .buildBrivaNorFlow()
                    .compatFlatMapConcat(PromotionDisplayLinkMapper(viewModel)::getPromotionAndMapToDisplayLink),
                viewModel
            )
                .compatFlatMapConcat(VipDisplayLinkMapper(viewModel, context)::getVipMemberDisplayLink)
                .compatFlatMapConcat(SetCardDataAndMapToCrmSuspend(viewModel)::invoke)
                .compatFlatMapConcat(BalanceAndStatusInfoCoroutine(viewModel)::invoke)
                .compatFlatMapConcat(BalanceAndStatusLoader(viewModel)::invoke)
                .compatFlatMapConcat(TotalBalancePointLoader(viewModel)::invoke)
                .collect(FullCostGiftCollector(viewModel))
        } catch (e: Throwable) {
            // A Throwable from any stage ends the whole chain here, and it is discarded unless
            // logErrors is true.
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
