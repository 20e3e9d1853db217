/*
 * Adapts a promotion-discount flow into a flow of the view model's BrivaNorData. Each upstream
 * item goes through PromotionDiscountCollector, which stores a successful response that has data
 * on brivaNorData and persists it as JSON.
 */
package app.lanbetro

import api.ApiReturnCode
import environment.AppEnvironment
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PromotionDiscountFlow(
    private val upstream: Flow<PromotionDiscount>,
    private val viewModel: BrivaNorV2ViewModel,
) : Flow<BrivaNorData> {
    override suspend fun collect(collector: FlowCollector<BrivaNorData>) {
        upstream.collect(PromotionDiscountCollector(collector, viewModel))
    }

    class PromotionDiscountCollector<T>(private val collector: FlowCollector<BrivaNorData>, viewModel: BrivaNorV2ViewModel) :
        FlowCollector<T> {
        private val viewModel__: BrivaNorV2ViewModel

        init {
            viewModel__ = viewModel
        }

        /**
         * The generic item is cast to PromotionDiscount, so the upstream must emit only that type.
         */
        override suspend fun emit(promotionDiscount: T) {
            val promotionDiscount = promotionDiscount as PromotionDiscount
            if (promotionDiscount.data != null && ApiReturnCode.API0001.toString() == promotionDiscount.returnCode) {
                viewModel__.brivaNorData
                    .crmMemberPromotion =
                    promotionDiscount
                SharedPrefsHelper.saveString(
                    viewModel__.dataSaver,
                    "com.torlanix.brivanor.v2.memberzonedatasaver.crmmemberpromotion",
                    AppEnvironment.gson.toJson(promotionDiscount),
                )
            }
            // Emits even when the response failed or had no data, so downstream gets one
            // BrivaNorData per upstream item, unchanged in that case.
            collector.emit(viewModel__.brivaNorData)
        }
    }
}
