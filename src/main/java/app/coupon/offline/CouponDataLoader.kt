/*
 * Builds the display model for redeeming a coupon offline by fetching its data through the view
 * model's repository and mapping it to display fields. Shop coupons, whose campaign type is
 * "Coupon" ignoring case, go straight to a separate factory. For all others the coupon detail and
 * its status are fetched concurrently inside one coroutineScope, so a failure in either cancels
 * the other and is rethrown from load. The detail's discount type sets the coupon type, which then
 * decides the discount text, the threshold wording and the member limit message, while the status
 * only affects the expiry date.
 */
package app.coupon.offline

import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponType
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import app.cytero.mapping.CyteRoUtil
import shopres.StringIds
import couponres.StringIds as ResourcesStringIds
import coupon.ui.CouponRuleTextFormatter
import pricing.PriceFormatHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CouponDataLoader(private val viewModel: CouponOfflineUseViewModel) {

    suspend fun load(): CouponOfflineDisplayData = coroutineScope {
        // 1. Conditional return for shop coupon
        if (viewModel.couponInfo.campaignType.equals("Coupon", ignoreCase = true)) {
            val shopCouponDetail = viewModel.repo.getShopCouponDetail(viewModel.couponInfo.couponId)
            return@coroutineScope CouponOfflineDisplayData.createFromShopCouponDetail(viewModel.repo.getContext(), shopCouponDetail)
        }

        // 2. Parallel fetch
        val couponDetailDeferred = async { viewModel.repo.getCouponDetail(viewModel.couponInfo.couponId, viewModel.couponInfo.couponSlaveId) }

        // Status is requested only for detail coupons; otherwise a default-constructed status list
        // is used without a repository call, and the expiry logic reads its fields.
        val couponStatusDeferred = async {
            if (viewModel.couponInfo.isDetail()) {
                viewModel.repo.getCouponStatus(viewModel.couponInfo.couponId, viewModel.couponInfo.couponSlaveId, viewModel.couponInfo.campaignType)
            } else {
                CyteRoMemberCyteRoStatusList()
            }
        }

        // 3. Normal mapping logic starts here...
        val couponItem = couponDetailDeferred.await()
        // Both requests are already running, so the wait here lasts as long as the slower of the
        // two rather than their sum.
        val couponStatus = couponStatusDeferred.await()

        val mContext = viewModel.repo.getContext()
        val discountTypeDef = couponItem.discountTypeDef

        // 1. Determine CouponType
        val couponType = when {
            // Percent and price discounts both count as CyteRo; only these get a discount text
            // and the price-threshold wording.
            CyteRoUtil.isByPercent(discountTypeDef) || CyteRoUtil.isByPrice(discountTypeDef) -> CouponType.CyteRo
            // Gift is tested only after percent and price fail, so a type def matching several
            // predicates is classed as CyteRo.
            CyteRoUtil.isGift(discountTypeDef) -> CouponType.Gift
            else -> CouponType.Unknown
        }

        // 2. Format Discount Text (CyteRo Only)
        var discountText: String? = null
        if (couponType == CouponType.CyteRo) {
            val percent = couponItem.discountPercent
            val price = couponItem.discountPrice

            // A percent-based coupon must carry discountPercent; a null value throws on the
            // non-null assertion and aborts load.
            discountText = if (CyteRoUtil.isByPercent(discountTypeDef)) {
                mContext.getString(
                    StringIds.shop_home_cytero_discount,
                    CyteRoUtil.getDiscountPercentText(mContext, percent!!)
                )
            } else {
                // price discount
                val formattedBase = PriceFormatHelper.getPriceFormatter(price)
                // The prefix flag must be set before toString, because the string is produced only
                // at that call.
                formattedBase.usePrefix = true
                formattedBase.toString()
            }
        }

        // 3. Format Threshold Text (Min/Piece Price)
        var thresholdText: String? = ""
        // Unknown coupons end with an empty subtitle rather than null, and their discountText
        // stays null, as it does for Gift.
        when (couponType) {
            CouponType.CyteRo -> {
                thresholdText = CouponRuleTextFormatter(mContext).formatPriceThreshold(
                    couponItem.HasCyteRoUsingMinPrice,
                    couponItem.CyteRoUsingMinPrice
                )
            }
            CouponType.Gift -> {
                thresholdText = CouponRuleTextFormatter(mContext).buildThresholdText(
                    couponItem.HasCyteRoUsingMinPrice,
                    couponItem.isApplicableForSomeProducts,
                    couponItem.pieceThreshold,
                    CyteRoUtil.isShippingCoupon(discountTypeDef),
                    couponItem.CyteRoUsingMinPrice
                )
            }
            else -> { thresholdText = "" }
        }

        // 4. Compute ExpireTs
        // If relative, use status end date, otherwise use item end date
        val expireDate = if (couponStatus.UseDurationType == "Relative") {
            // For a relative duration the status end date wins, but the item's end date is used
            // when the status has none.
            couponStatus.UsingEndDateTime ?: couponItem.UsingEndDateTime
        } else {
            couponItem.UsingEndDateTime
        }
        // expireTs is null when no end date is available from either source.
        val expireTs = expireDate?.timeLong

        // 5. Compute LimitMessage
        var limitMessage: String? = null
        if (couponType == CouponType.Gift) {
            // For Gift coupons only, a non-empty member card name takes precedence over the tier
            // hint; with neither present the message stays null.
            if (!couponItem.CrmShopMemberCardName.isNullOrEmpty()) {
                limitMessage = couponItem.CrmShopMemberCardName
            } else if (couponItem.HasMemberTierLevel) {
                limitMessage = mContext.getString(ResourcesStringIds.coupon_rule_member_level_hint)
            }
        }

        // 6. Compute TagText
        val tagText = if (couponItem.isOnline()) {
            // Coupons that report isOnline are tagged as usable both offline and online; all
            // others are tagged offline only.
            mContext.getString(ResourcesStringIds.coupon_tag_offline_and_online)
        } else {
            mContext.getString(ResourcesStringIds.coupon_tag_offline)
        }

        // 7. Final Object Construction
        return@coroutineScope CouponOfflineDisplayData(
            discountTitle = discountText,
            title = couponItem.TicketDisplayText,
            subTitle = thresholdText,
            couponType = couponType,
            couponTag = tagText,
            memberLevelThreshold = limitMessage,
            couponExpireDate = expireTs,
            couponImageUrl = couponItem.ImgUrl,
            couponVerificationType = VerificationType.fromTypeDef(couponItem.cyteRoVerificationTypeDef)
        )
    }
}
