/*
 * Declares the suspend calls used to fetch shop membership, tier, point, present, promotion and
 * LINE binding data. Most return a Flow of one model type that the caller collects, and errors
 * arrive through that flow. getPhantomMember and getBindingUrl instead return a Retrofit Response,
 * which leaves status checks and null bodies to the caller.
 */
package app.lanbetro

import com.torlanix.data.model.login.LoginLineInfo
import com.torlanix.data.model.brivanor.BindingLineMember
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.FullCostGift
import com.torlanix.data.model.brivanor.LineJoiningRewardInfo
import com.torlanix.data.model.brivanor.LineRegisterBindingEnable
import com.torlanix.data.model.brivanor.MemberLineBinding
import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import com.torlanix.data.model.brivanor.PhantomMember
import com.torlanix.data.model.brivanor.PresentStatus
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface BrivaNorApi {

    suspend fun getVipInfo(shopId: Int, isLoading: Boolean): Flow<VipMemberDataRoot>

    suspend fun getBrivaNorSettingList(shopId: Int): Flow<BrivanorSettingListReturnCode>

    suspend fun getLineRegisterBindingEnable(shopId: Int): Flow<LineRegisterBindingEnable>

    suspend fun getLineOAChannelInfo(shopId: Int) : Flow<LoginLineInfo>

    /**
     * The three present-status calls share the same shop-and-user-id signature, so the compiler
     * cannot catch a call to the wrong one.
     */
    suspend fun getBirthdayPresentStatus(shopId: Int, userId: String): Flow<PresentStatus>
    suspend fun getOpenCardPresentStatus(shopId: Int, userId: String): Flow<PresentStatus>
    suspend fun getNonVIPOpenCardPresentStatus(shopId: Int, userId: String): Flow<PresentStatus>

    suspend fun getMemberTierCalculateDescription(shopId: Int): Flow<MemberTierCalculateDescription>

    suspend fun getLoyaltyPoints(shopId: Int): Flow<TotalBalancePointReturnCode>

    /**
     * The only call that takes a timeout, as a Long; its unit is not stated here.
     */
    suspend fun getMemberLineBinding(shopId: Int, timeout: Long): Flow<MemberLineBinding>

    /**
     * memberType is a Long unlike the other numeric ids.
     */
    suspend fun getVipMemberItemData(shopId: Int, memberType: Long, style: Int, tag: String): Flow<VipMemberItemData>

    suspend fun getVIPMemberDisplaySettings(shopId: Int): Flow<VIPMemberDisplaySettings>

    suspend fun getVipMemberCustomLinkSettings(shopId: Int): Flow<VipMemberDisplayLink>

    suspend fun getMemberLocationTradesSummary(shopId: Int): Flow<MemberLocationTradesSummaryRoot>

    suspend fun getCrmMemberTier(shopId: Int): Flow<CrmMemberTierData>

    suspend fun getCrmShopMemberCardInfo(shopId: Int): Flow<CrmShopMemberCard>

    suspend fun getShippingStatusForUser(shopId: Int): Flow<ShippingStatus>

    /**
     * productSalesRegionId defaults to null. Kotlin applies interface default arguments at call
     * sites through this type, and an overriding implementation cannot declare its own default.
     * isMallBanner is a String, not a Boolean.
     */
    suspend fun getMemberPromotionDiscount(
        shopId: Int,
        levelId: Int,
        priceType: String,
        qty: Int,
        price: Int,
        mallBannerCode: String,
        isMallBanner: String,
        productSalesRegionId: Int? = null
    ) : Flow<PromotionDiscount>

    /**
     * Returns the raw Retrofit Response: check isSuccessful, since body() is null for error
     * statuses.
     */
    suspend fun getPhantomMember() : Response<PhantomMember>

    /**
     * shopId is a String here while loginShopId is an Int, so the two shop ids are passed in
     * different forms.
     */
    suspend fun bindLineMember(
        shopId: String,
        useMemberRelations: Int,
        lineCode: String,
        lineAccessToken: String,
        displayName: String,
        loginShopId: Int
    ): Flow<BindingLineMember>

    suspend fun getBindingUrl(): Response<String>

    /**
     * memberId and lineUserId are both Strings; keep their order, since swapping them still
     * compiles.
     */
    suspend fun getLineJoiningReward(
        shopId: Int,
        memberId: String,
        lineUserId : String
    ): Flow<LineJoiningRewardInfo>

    suspend fun getMemberPresentWithPurchase(shopId: Int): Flow<FullCostGift>
}
