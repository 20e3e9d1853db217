package app.coupon.rx

import api.client.GraphQlQueryCoroutine
import api.client.O2OApiClient
import app.config.AppConfig
import app.config.CouponType
import app.coupon.exchange.ValleLorPoint
import app.cytero.mapping.PromotionSharePreferenceHelper
import app.res2.AppEnableCouponMapper
import app.res2.AppInfoCyteRoMapper
import app.res2.MemberPreferences
import app.rx.FlowableWrapper
import com.torlanix.data.model.category.Category
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoProduct
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.cytero.MemberCouponSetupReturnData
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.graphql.api.coupon.CouponListPageQuery
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.CouponService
import io.reactivex.Flowable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CouponRepository(
    val couponManager: CouponManager,
    val firstDownloadSetting: PromotionSharePreferenceHelper,
    val couponService: CouponService,
    val shopId: Int,
    val memberPreferences: MemberPreferences,
) {

    @JvmField
    public var initialized = false
    /**
     * Sent as the source type with the detail, member status list and claim requests.
     */
    val sourceType: Int = 4

    /**
     * Whether the last coupon list offers "claim all", read from its first item.
     */
    var isEnableClaimAll = false

    companion object {
        @JvmField
        val DEFAULT_STATUS_LIST = CyteRoStatusList()

        /**
         * The shared "no status" marker; CyteRoCombiner compares by reference.
         */
        @JvmField
        val emptyStatusList = DEFAULT_STATUS_LIST

        /**
         * The member holds no copy: the marker CouponManager.createCoupon compares by reference (the
         * coupon's own id, not held).
         */
        @JvmField
        val defaultMemberCyteRoStatus = CouponManager.emptyStatusList
    }

    /**
     * 兌換紅利點數券
     */
    public fun exchangePoint(
        couponId: Long,
        locationId: Int?,
        locationCode: String?,
        locationName: String?,
        channelType: String?,
    ): Flowable<ValleLorPoint> =
        couponService.exchangePointCoupon(
                shopId,
                couponId,
                locationId,
                locationCode,
                locationName,
                channelType,
            )
            .map(ExchangeCouponMapper)
            .map { it as ValleLorPoint }

    /**
     * An empty response emits a blank CyteRoDetail() instead of an error, and more than one item
     * is an error.
     */
    public fun getCouponDetail(
        couponId: Long,
        slaveId: Long,
    ): Single<CyteRoDetail> =
        couponService.getCyteRoDetail(couponId, slaveId, sourceType)
            .map(CouponDetailMapper(slaveId))
            .map { it as CyteRoDetail }
            .single(CyteRoDetail())

    fun getMemberCouponStatus(
        couponId: Long,
        slaveId: Long,
        cyteRoType: CouponType,
    ): Single<CyteRoMemberCyteRoStatusList> {
        // An empty response yields the shared defaultMemberCyteRoStatus instance, so every caller
        // gets the same object.
        return couponService.getCyteRoStatusList(
            couponId.toString(),
            slaveId,
            "0",
            shopId,
            cyteRoType.value,
            0L,
        )
            .map(AppInfoCyteRoMapper.cyteRoMapper)
            .map { it as CyteRoMemberCyteRoStatusList }
            .single(defaultMemberCyteRoStatus)
    }

    /**
     * The member's status entries for the coupons cyteRoIds names (comma-joined), as the server
     * sends them.
     */
    fun getMemberCyteRoList(
        cyteRoIds: String,
        slaveId: Long,
        status: String,
        cyteRoType: CouponType,
    ): Flowable<CyteRoStatusList> =
        couponService.getCyteRoStatusList(cyteRoIds, slaveId, status, shopId, cyteRoType.value, 0L)

    /**
     * Takes the coupon a code names, for the member signed in; a refusal fails with
     * TakeCouponException carrying the server's reason.
     */
    fun setMemberCyteRoByCodeWithType(code: String, cyteRoType: String): Flowable<MemberCouponSetupReturnData> =
        couponService.takeCyteRoByCode(shopId, code, memberPreferences.getGuid(), cyteRoType, sourceType)
            .map(AppEnableCouponMapper.takeCouponMapper)
            .map { it as MemberCouponSetupReturnData }

    /**
     * Null when getMyCoupon returns null or the response has no body.
     */
    public suspend fun getMyCoupons(type: Int): PhpCouponList? {
        return O2OApiClient.api2Service.getMyCoupon(type)?.body()
    }

    fun joinCouponIds(cyteRoListItems: List<CyteRoListItem>): String {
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

    fun collectCoupon(
        couponId: Long,
        isMemberDownload: Boolean,
        requestCouponType: CouponType,
    ): Flowable<String> {

        // Both branches read the member's guid at call time, not when the repo is built.
        return if (isMemberDownload) {
            couponService.getMemberFirstDownloadCyteRoByCyteRoId(couponId, memberPreferences.getGuid())
                .map(CouponResponseMapper(this, 2))
                .map { it as String }
        } else {
            couponService.claimCyteRo(couponId, memberPreferences.getGuid(), sourceType, requestCouponType.value)
                .map(CollectCouponCheck)
                .map { it as String }
        }
    }

    public suspend fun getAllCoupons(): CouponListPageQuery.Data? {
        // The query's count comes from AppConfig.getMaxCount(). The result is null when the query
        // response is null.
        val query = CouponListPageQuery(AppConfig.getMaxCount())

        val response = withContext(Dispatchers.IO) { GraphQlQueryCoroutine(query) }
        return response.data
    }

    /**
     * The product categories the coupon applies to at the given store.
     */
    /**
     * The title of a gift coupon's sale page; an empty string when the page has no title.
     */
    fun getIsGiftSalePage(salePageId: Int): Flowable<String> =
        FlowableWrapper.wrap(
            TorlaNixApiClient.cdnService.getSalePageV2Info(
                shopId, salePageId.toString(), AppConfig.DEFAULT_PAGE_SIZE, "AndroidApp", true
            )
        ).map { it.data.title ?: "" }

    fun getCategories(couponId: Long, shopId: Int, locationId3: Int): Flowable<ArrayList<Category>> =
        FlowableWrapper.wrap(TorlaNixApiClient.cyteRoService.getCyteRoProductCategoryList(shopId, couponId, locationId3))
            .doOnError(couponService.errorHandler)
            .map(CyteRoCategoryMapper)
            .map { it as ArrayList<Category> }

    /**
     * One page (offset, limit) of the products of a category (type) the coupon applies to.
     */
    fun getProducts(cyteRoId: Long, type: Int, offset: Int, limit: Int, shopId: Int, locationId3: Int): Flowable<List<CyteRoProduct>> =
        FlowableWrapper.wrap(TorlaNixApiClient.cyteRoService.getCyteRoProductList(shopId, cyteRoId, type, offset, limit, locationId3))
            .doOnError(couponService.errorHandler)
            .map { it.data?.productList.orEmpty() }
}
