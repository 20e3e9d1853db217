package app.coupon.rx

import app.coupon.product.CouponProductPresenter
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import io.reactivex.functions.BiFunction
import java.util.Date

/**
 * One combiner serves two zip shapes; the constructor used picks the branch taken in apply.
 */
class CyteRoCombiner : BiFunction<Any, Any, Any> {

    /**
     * Fixed by the constructor; only the matching lateinit property is ever set, so the other
     * branch must not be reached.
     */
    private val _id: Int
    private lateinit var couponRepository: CouponRepository
    private lateinit var couponProductPresenter: CouponProductPresenter

    constructor(couponRepository: CouponRepository) {
        _id = WHERE_CALLED
        this.couponRepository = couponRepository
    }

    constructor(couponProductPresenter: CouponProductPresenter) {
        _id = FOR_CALLED
        this.couponProductPresenter = couponProductPresenter
    }

    /**
     * Arguments arrive untyped; each branch casts them, so a mismatched pair throws
     * ClassCastException.
     */
    override fun apply(t: Any, u: Any): Any {
        when (_id) {
            WHERE_CALLED -> {
                val observableCList: List<CyteRoListItem> = t as List<CyteRoListItem>
                val observableSList: CyteRoStatusList = u as CyteRoStatusList

                var memberCyteRoMap = hashMapOf<Long, CyteRoMemberCyteRoStatusList>()

                // Equality against the shared empty marker skips building the map, leaving every
                // coupon without member status.
                if (observableSList == CouponRepository.emptyStatusList) {
                    /* Empty Status List */
                } else {
                    couponRepository.run {
                        // A null status list is treated as empty; a duplicate CyteRoId keeps the
                        // last entry.
                        for (s in observableSList.MemberCyteRoStatusList ?: listOf()) {
                            memberCyteRoMap[s.CyteRoId] = s
                        }
                    }
                }

                val retList: MutableList<CouponInfo> = mutableListOf()
                // Taken once so every coupon in this batch is judged against the same instant.
                val now = Date()

                for (c in observableCList) {

                    var memberList: CyteRoMemberCyteRoStatusList? = null

                    if (memberCyteRoMap.containsKey(app.image.CyteRoId)) {
                        memberList = memberCyteRoMap[app.image.CyteRoId]
                    }

                    // Defaults from the coupon itself; member data may override them below.
                    var usingStartDate = app.image.UsingStartDateTime

                    var usingEndDate = app.image.UsingEndDateTime

                    var couponInfo: CouponInfo? = null

                    couponRepository.couponManager.run {
                        val builder: CouponInfo =
                            CouponInfo.CouponInfoBuilder().run {
                                couponId = app.image.CyteRoId
                                shopId = app.image.ShopId
                                name = app.image.Name
                                typeDef = app.image.CyteRoTypeDef
                                discountPrice = app.image.DiscountPrice
                                startDateTime = app.image.StartDateTime
                                endDateTime = app.image.EndDateTime
                                usingStartDateTime = usingStartDate
                                usingEndDateTime = usingEndDate
                                memberOnly = app.image.IsAppDrawOut
                                publicCoupon = app.image.IsWebDrawOut
                                online = app.image.IsOnline
                                offline = app.image.IsOffline
                                hasUsingMinPrice = app.image.HasCyteRoUsingMinPrice
                                usingMinPrice = app.image.CyteRoUsingMinPrice
                                // Copied as given from HasRemainedCyteRo.
                                soldOut = app.image.HasRemainedCyteRo
                                ticketDisplayText = app.image.CyteRoTypeDef
                                couponTotalCount = app.image.CouponTotalCount
                                discountTypeDef = app.image.DiscountTypeDef
                                discountPercent = app.image.DiscountPercent
                                ticketWording = app.image.TicketDisplayText
                                isApplicableForSomeProducts =
                                    app.image.IsApplicableForSomeProducts
                                useDurationType = app.image.UseDurationType
                                imageUrl = app.image.ImgUrl
                                hasMemberTierLevel = app.image.HasMemberTierLevel
                                isMatchMemberTierCondition =
                                    app.image.IsMatchMemberTierCondition
                                pieceThreshold = c.pieceThreshold
                                pieceThresholdBalance = c.pieceThresholdBalance
                                isApplicableForSomeProducts =
                                    app.image.IsApplicableForSomeProducts
                                // A member record means the user holds this coupon, so slave,
                                // usage and exchange details come from it.
                                if (null != memberList) {
                                    val couponUseDurationType: String? =
                                        app.image.UseDurationType
                                    when {
                                        "Relative" == couponUseDurationType -> {
                                            usingEndDate = memberList.UsingEndDateTime
                                            usingEndDateTime = usingEndDate
                                            usingStartDate = memberList.UsingStartDateTime
                                            usingStartDateTime = usingStartDate
                                        }
                                        else -> {
                                            usingEndDate = app.image.UsingEndDateTime
                                            usingEndDateTime = usingEndDate
                                            usingStartDate = app.image.UsingStartDateTime
                                            usingStartDateTime = usingStartDate
                                        }
                                    }
                                    cyteRoSlaveId = memberList.CyteRoSlaveId
                                    hasNormalCoupon = memberList.HasNormalCoupon
                                    isUsing = memberList.IsUsing
                                    hasNormalCoupon = memberList.HasNormalCoupon
                                    exchangeLocationId = memberList.ExchangeLocationId
                                    exchangeLocationFlag =
                                        memberList.IsExchangeLocation
                                    val exT = CouponManager.toChannelType(
                                        memberList.CyteRoSlaveExchangeChannelType
                                    )
                                    channelType = exT
                                } else {
                                    usingEndDateTime = usingEndDate
                                    usingStartDateTime = usingStartDate
                                    hasNormalCoupon = false
                                    isUsing = false
                                }
                                // Runs after the window is settled so status uses the possibly
                                // member-specific usage dates.
                                status = getCouponStatus(
                                    couponTypeDef = app.image.CyteRoTypeDef,
                                    startTimeInSeconds = app.image.StartDateTime.timeLong,
                                    endTimeInSeconds = app.image.EndDateTime.timeLong,
                                    usingStartTimeInSeconds =
                                    usingStartDate.timeLong,
                                    usingEndTimeInSeconds =
                                    usingEndDate.timeLong,
                                    hasRemainedCyteRo = app.image.HasRemainedCyteRo,
                                    couponItem = memberList,
                                    now = now,
                                    eventId = "arg_from_other",
                                    meetMemberTierCondition = !app.image.HasMemberTierLevel ||
                                        app.image.IsMatchMemberTierCondition
                                )
                                // build() must return a value; a null result throws here.
                                build()!!
                            }
                        couponInfo = builder
                    }
                    // Output keeps the order of the input coupon list.
                    retList.add(couponInfo!!)
                }
                return retList
            }

            else -> {
                // Second mode pairs member status with coupon detail for the presenter.
                val memberCouponStatusList: CyteRoMemberCyteRoStatusList =
                    t as CyteRoMemberCyteRoStatusList

                val cyteRoDetail: CyteRoDetail = u as CyteRoDetail
                return couponProductPresenter.CouponDetailAndStatus(
                    cyteRoDetail,
                    memberCouponStatusList
                )
            }
        }
    }

    companion object {
        const val WHERE_CALLED: Int = 0
        const val FOR_CALLED: Int = 1
    }
}
