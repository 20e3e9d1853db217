/*
 * Implements BrivaNorApi by turning remote calls into cold Flows or handing back the raw Retrofit
 * Response. Most methods wrap one suspend call on WebApiClient.webApiService,
 * WebApiClient.webCdnService or LoginApiHolder.loginApiService inside flow { }, emit the parsed
 * body when there is one, and complete without emitting when the body is null. Because these flows
 * are cold, a request is sent only when a collector starts, and again on every new collection. The
 * class keeps no state of its own and catches nothing, so exceptions from the services reach
 * whoever collects or calls.
 */
package app.lanbetro

import api.client.LoginApiHolder
import api.client.WebApiClient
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
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Has no constructor parameters and no fields; each override reaches its service through the
 * static holders, so swapping a backend means changing those holders rather than this class.
 */
class BrivaNorRepoImpl :
    BrivaNorApi {

    override suspend fun bindLineMember(
        memberId: String,
        shopId: Int,
        lineId: String,
        userName: String,
        accessToken: String,
        bindType: Int,
    ): Flow<BindingLineMember> =
        flow {
            // The platform and device strings are fixed literals, and the caller supplies the rest
            // in order. Retrofit leaves body() null on a non-2xx response, which ends this flow
            // with no emission, so a collector waiting for a result sees only completion.
            WebApiClient.webApiService.bindLineMember(
                memberId,
                shopId,
                lineId,
                "AndroidApp",
                "Mobile",
                userName,
                accessToken,
                bindType,
            ).body()?.let { bindingLineMember -> emit(bindingLineMember) }
        }

    // Logs the current user out.
    override suspend fun getBindingUrl(): Response<String> {
        // Returns the Response itself rather than a Flow, so the caller can read the status code
        // and the String body directly.
        return LoginApiHolder.loginApiService.logout(
            "text/html"
        )
    }

    override suspend fun getLineRegisterBindingEnable(shopId: Int): Flow<LineRegisterBindingEnable> =
    flow{
        // The platform literal here is "Android", not the "AndroidApp" sent by the binding and
        // joining-reward calls; the two values are not interchangeable in what the server
        // receives.
        WebApiClient.webApiService.getIsEnableRegisterLineBinding(
            shopId,
            "Android"
        ).body()?.let { data -> emit(data) }
    }

    override suspend fun getVipMemberItemData(
        shopId: Int,
        shopCategoryId: Long,
        apptype: Int,
        language: String,
    ): Flow<VipMemberItemData> =
        flow {
            // The final true is a fixed flag sent on every call from this method, while apptype
            // and language pass through unchanged from the caller.
            WebApiClient.webApiService.getVIPMemberItem(
                shopId,
                shopCategoryId,
                apptype,
                language,
                true,
            ).body()?.let { data -> emit(data) }
        }

    override suspend fun getPhantomMember(): Response<PhantomMember> {
        // Like getBindingUrl, this skips the Flow wrapper, so HTTP failures show up in the
        // returned Response instead of as an empty flow.
        return WebApiClient.webApiService.getIsPhantomMember()
    }

    override suspend fun getMemberLineBinding(shopId: Int, shopCategoryId: Long): Flow<MemberLineBinding> =
        flow {
            // A null body, for example from a failed request, completes the flow with no value, so
            // the collector cannot tell "no binding" from "request failed".
            WebApiClient.webApiService.getIsLineBinding(
                shopId,
                shopCategoryId,
            ).body()?.let { data -> emit(data) }
        }

    override suspend fun getMemberPromotionDiscount(
        type: Int,
        shopId: Int,
        channel: String,
        page: Int,
        pageSize: Int,
        sortItemBy: String,
        sortItemByOrder: String,
        shopCategoryId: Int?,
    ): Flow<PromotionDiscount> =
        flow {

            // Unlike the other flows here, this one always emits exactly once, passing on whatever
            // the client returns. The arguments are passed on in order, and the page type is always
            // null here.
            val data = WebApiClient.getShopPromotionDiscountList(
                type,
                shopId,
                channel,
                page,
                pageSize,
                sortItemBy,
                sortItemByOrder,
                shopCategoryId,
                null,
            )
                emit(data)
        }

    override suspend fun getBirthdayPresentStatus(shopId: Int, enCode: String): Flow<PresentStatus> =
        flow {
            // The safe call before body() also lets a null Response end the flow without emitting,
            // as well as a null body.
            WebApiClient.webApiService.getBirthdayPresentStatus(shopId, enCode)?.body()
                ?.let { data -> emit(data) }
        }

    override suspend fun getCrmMemberTier(shopId: Int): Flow<CrmMemberTierData> = flow {
       WebApiClient.webApiService.getCrmMemberTier(shopId)?.body()
            ?.let { data -> emit(data) }
    }

    override suspend fun getCrmShopMemberCardInfo(shopId: Int): Flow<CrmShopMemberCard> = flow{
        WebApiClient.webApiService.getCrmShopMemberCardInfo(shopId)?.body()?.let { data -> emit(data) }
    }

    override suspend fun getLineOAChannelInfo(shopId: Int): Flow<LoginLineInfo> = flow{
        // Goes through the login service rather than webApiService, so it depends on whatever
        // configuration LoginApiHolder holds.
        LoginApiHolder.loginApiService.getLineOAChannelInfo(shopId).body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getLoyaltyPoints(shopId: Int): Flow<TotalBalancePointReturnCode> = flow {
        WebApiClient.webApiService.getLoyaltyPoints(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getMemberLocationTradesSummary(shopId: Int): Flow<MemberLocationTradesSummaryRoot> = flow{
        WebApiClient.webApiService.getMemberLocationTradesSummary(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getMemberPresentWithPurchase(shopId: Int): Flow<FullCostGift> = flow{
        WebApiClient.webApiService.getMemberPresentWithPurchase(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getMemberTierCalculateDescription(shopId: Int): Flow<MemberTierCalculateDescription> = flow{
        WebApiClient.webApiService.getMemberTierCalculateDescription(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getBrivaNorSettingList(shopId: Int): Flow<BrivanorSettingListReturnCode> = flow{
        // Fetches from webCdnService rather than webApiService, so the settings come from the
        // CDN-backed client.
        WebApiClient.webCdnService.getBrivaNorSettingList(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getNonVIPOpenCardPresentStatus(
        shopId: Int,
        cardType: String,
    ): Flow<PresentStatus> =
        flow {
            // cardType is passed through as given; the flow emits at most one PresentStatus, the
            // same model used by the birthday and open-card status calls.
            WebApiClient.webApiService.getNonVIPOpenCardPresentStatus(
                shopId,
                cardType
            )?.body()?.let { data -> emit(data) }
        }

    override suspend fun getOpenCardPresentStatus(shopId: Int, enCode: String): Flow<PresentStatus> = flow{
        WebApiClient.webApiService.getOpenCardPresentStatus(
            shopId,enCode)?.body()?.let { data -> emit(data) }
    }

    override suspend fun getShippingStatusForUser(shopId: Int): Flow<ShippingStatus> = flow{
        WebApiClient.webApiService.getShippingStatusForUser(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getVIPMemberDisplaySettings(shopId: Int): Flow<VIPMemberDisplaySettings> = flow{
        WebApiClient.webApiService.getVIPMemberDisplaySettings(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getVipInfo(
        shopId: Int,
        isRefresh: Boolean,
    ): Flow<VipMemberDataRoot> =
        flow {
            // isRefresh is forwarded to the service unchanged; this method does no caching of its
            // own, so each collection makes a fresh request.
            WebApiClient.webApiService.getVipInfo(
                shopId,
                isRefresh,
            )?.body()?.let { bean ->
                emit(bean)
            }
        }

    override suspend fun getVipMemberCustomLinkSettings(shopId: Int): Flow<VipMemberDisplayLink> = flow{
        // Also read through webCdnService, like the setting list, and not through the main API
        // client.
        WebApiClient.webCdnService.getVipMemberCustomLinkSettings(shopId)?.body()?.let { data ->
            emit(data)
        }
    }

    override suspend fun getLineJoiningReward(
        shopId: Int,
        token: String,
        lineToken: String,
    ): Flow<LineJoiningRewardInfo> =
        flow {
            // Sends fixed source, platform and device literals after the two tokens, and emits
            // once only when the response body is present.
            WebApiClient.webApiService.getLineJoiningRewardInfo(
                shopId,
                token,
                lineToken,
                "RegisterLineBindingAndroid",
                "AndroidApp",
                "Mobile"
            ).body()?.let { data -> emit(data) }
        }


}
