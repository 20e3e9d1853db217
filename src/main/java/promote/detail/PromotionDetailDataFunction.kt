/*
 * Callback that opens the V3 detail info page for a promotion, passing the fragment's context, the
 * detail data and the presenter's promotion source.
 */
package promote.detail

import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import navigation.BlogNavigator

class PromotionDetailDataFunction(
    private val fragment: PromoteDetailFragment,
    private val detailData: PromotionEngineDetailData?
) : Function0<Unit> {

    override fun invoke() {
        // When detailData is null, the promotion id falls back to 0 and null is passed as the
        // data.
        BlogNavigator.openV3DetailInfoPage(fragment.requireContext(), detailData?.promotionId ?: 0, detailData, fragment.mPresenter.promotionSource)
    }
}
