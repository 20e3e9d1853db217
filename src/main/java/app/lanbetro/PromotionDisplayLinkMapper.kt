/*
 * Turns member data into a flow of promotion discounts: members with a CRM tier trigger a
 * repository query keyed by their member card, and others get one empty PromotionDiscount. Query
 * failures surface as a display exception.
 */
package app.lanbetro

import app.config.AppConfig
import app.errorcode.ErrorCode
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import promotion.model.SortOrder

class PromotionDisplayLinkMapper(
    private val viewModel: BrivaNorV2ViewModel
) {

    suspend fun getPromotionAndMapToDisplayLink(memberData: BrivaNorData): Flow<PromotionDiscount> {
        return if (viewModel.hasCrmMemberTier()) {
            getPromotionDiscount(memberData)
        } else {
            flow { emit(PromotionDiscount()) }
        }
    }

    private suspend fun getPromotionDiscount(memberData: BrivaNorData): Flow<PromotionDiscount> {
        // Every query uses fixed arguments, newest first from offset 0 with limit 30; only the
        // shop and member card vary.
        val shopId: Int = AppConfig.ShopSettings.getMaxCount()
        val pageSize: Int = AppConfig.DEFAULT_PAGE_SIZE
        val sortType: String = SortOrder.Newest.name
        val offset = 0
        val limit = 30
        val filter = "All"
        val platform = "AndroidApp"
        val memberCardId: Int = memberData.crmMemberTierData.Data.MemberCardId

        return viewModel.repository.getMemberPromotionDiscount(
            shopId,
            pageSize,
            sortType,
            offset,
            limit,
            filter,
            platform,
            memberCardId
        ).catch {
            // The original cause is discarded, so collectors see a CDN display exception with code
            // 002.
            throw viewModel.createDisplayException(
                ErrorCode.ErrorHost.CDN,
                "002"
            )
        }
    }
}
