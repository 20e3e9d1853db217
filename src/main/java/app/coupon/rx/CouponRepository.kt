package app.coupon.rx

import api.client.GraphQlQueryCoroutine
import api.client.O2OApiClient
import app.config.AppConfig
import app.config.CouponType
import app.coupon.exchange.ValleLorPoint
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppInfoCyteRoMapper
import app.res2.MemberPreferences
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.graphql.api.coupon.CouponListPageQuery
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponRepository(
    val mCouponManager: CouponManager,
    private val mPromotionSharePreferenceHelper: PromotionSharePreferenceHelper,
    private val couponService: CouponService,
    private val shopId: Int,
    private val mIdManager: MemberPreferences,
) {

    @JvmField
    public var initialized = false
    /**
     * Sent as the source type with the detail, member status list and claim requests.
     */
    private val sourceType: Int = 4

    companion object {
        val DEFAULT_CYTERO_STATUS_LIST = CyteRoStatusList()

        val DEFAULT_MEMBER_CYTERO_STATUS_LIST = CyteRoMemberCyteRoStatusList()
    }

    /**
     * 兌換紅利點數券
     */
    public fun exchangePoint(
        couponId: Long,
        cardId: Int?,
        saleProductSku: String?,
        exchangeKey: String?,
        memberCardType: String?,
    ): Flowable<ValleLorPoint> =
        couponService.exchangePointCoupon(
                shopId,
                couponId,
                cardId,
                saleProductSku,
                exchangeKey,
                memberCardType,
            )
            .map(ExchangeCouponMapper)

    /**
     * The shopId parameter shadows the constructor property, so this call uses the Long argument.
     * An empty response emits a blank CyteRoDetail() instead of an error, and more than one item
     * is an error.
     */
    public fun getCyteRoDetail(
        shopId: Long,
        couponId: Long,
    ): Single<CyteRoDetail> =
        couponService.getCyteRoDetail(shopId, couponId, sourceType)
            .map(CyteRoDetailMapper(couponId))
            .single(CyteRoDetail())

    fun getMemberCyteRoStatusList(
        memberId: Long,
        cyteRoId: Long,
        cyteRoType: CouponType,
    ): Single<CyteRoMemberCyteRoStatusList> {
        // An empty response yields the shared DEFAULT_MEMBER_CYTERO_STATUS_LIST instance, so
        // every caller gets the same object.
        return couponService.getMemberCyteRoStatusList(
            memberId.toString(),
            cyteRoId,
            "0",
            sourceType,
            cyteRoType.value,
            shopId,
        )
            .map(AppInfoCyteRoMapper.getCyteRoMapper())
            .single(DEFAULT_MEMBER_CYTERO_STATUS_LIST)
    }

    /**
     * Null when getMyCoupon returns null or the response has no body.
     */
    public suspend fun getMyStoreCouponList(type: Int): PhpCouponList? {
        return O2OApiClient.api2Service.getMyCoupon(type)?.body()
    }

    fun joinCyteRoIds(cyteRoListItems: List<CyteRoListItem>): String {
        val cyteRoIds = cyteRoListItems.map { cyteRoListItem ->
            cyteRoListItem.CyteRoId
        }

        // List.toString gives "[12, 34, 56]". The replacements turn it into "12,34,56". An empty
        // list gives "".
        return cyteRoIds.toString()
            .replace("[", "")
            .replace("]", "")
            .replace(", ", ",")
    }

    fun downloadCyteRo(
        couponId: Long,
        isMemberDownload: Boolean,
        requestCouponType: CouponType,
    ): Flowable<String> {

        // Both branches read mIdManager.memberId at call time, not when the repo is built.
        return if (isMemberDownload) {
            couponService.getMemberFirstDownloadCyteRoByCyteRoId(couponId, mIdManager.memberId)
                .map(CouponOfflineRepository(this, 2))
        } else {
            couponService.claimCyteRo(couponId, mIdManager.memberId, sourceType, requestCouponType.value)
                .map(CollectCouponCheck)
        }
    }

    public suspend fun getAllStoreCouponList(): CouponListPageQuery.Data? {
        // The query's count comes from AppConfig.getMaxCount(). The result is null when the query
        // response is null.
        val query = CouponListPageQuery(AppConfig.getMaxCount())

        val response = withContext(Dispatchers.IO, GraphQlQueryCoroutine(query))
        return response?.data
    }
}
