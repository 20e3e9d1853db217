/*
 * Combines two RxJava results as a BiFunction, in a mode fixed by the constructor that built it.
 * Given a repository, it joins a coupon list with the member's coupon status list by CyteRoId. It
 * returns one CouponInfo per coupon, in the coupon list's order, taking use dates and status from
 * the member's entry where one exists. Given a presenter, it wraps a member status list and a
 * coupon detail into CouponDetailWithStatus. Both arguments are cast unchecked, so the sources
 * must arrive in that order or the cast throws.
 */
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

class CyteRoCombiner : BiFunction<Any, Any, Any> {

    /**
     * Mode flag set once by each constructor: WHERE_CALLED selects the list join in apply, and any
     * other value selects the detail pairing.
     */
    private val _id: Int
    private lateinit var couponRepository: CouponRepository
    private lateinit var couponProductPresenter: CouponProductPresenter

    /**
     * The list join reads couponRepository, which only this constructor initialises, so only a
     * combiner built here may take that branch.
     */
    constructor(couponRepository: CouponRepository) {
        _id = WHERE_CALLED
        this.couponRepository = couponRepository
    }

    /**
     * Selects the detail-pairing branch of apply.
     */
    constructor(couponProductPresenter: CouponProductPresenter) {
        _id = FOR_CALLED
        this.couponProductPresenter = couponProductPresenter
    }

    override fun apply(t: Any, u: Any): Any {
        when (_id) {
            WHERE_CALLED -> {
                val observableCList: List<CyteRoListItem> = t as List<CyteRoListItem>
                val observableSList: CyteRoStatusList = u as CyteRoStatusList

                // Member status entries indexed by CyteRoId, so each coupon finds its entry with
                // one lookup. The map stays empty when the status list equals
                // CouponRepository.emptyStatusList.
                var memberCyteRoMap = hashMapOf<Long, CyteRoMemberCyteRoStatusList>()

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
                // One timestamp for the whole call, so every coupon in the list is judged against
                // the same instant when its status is computed.
                val now = Date()

                for (c in observableCList) {

                    var memberList: CyteRoMemberCyteRoStatusList? = null

                    // A coupon with no entry in the map keeps null here, which selects the
                    // non-member path below.
                    if (memberCyteRoMap.containsKey(c.CyteRoId)) {
                        memberList = memberCyteRoMap[c.CyteRoId]
                    }

                    // These are vars because the member branch may replace them, and
                    // getCouponStatus must see the replaced values rather than the coupon's own
                    // dates.
                    var usingStartDate = c.UsingStartDateTime

                    var usingEndDate = c.UsingEndDateTime

                    var couponInfo: CouponInfo? = null

                    couponRepository.couponManager.run {
                        val builder: CouponInfo =
                            CouponInfo.CouponInfoBuilder().run {
                                couponId = c.CyteRoId
                                shopId = c.ShopId
                                name = c.Name
                                typeDef = c.CyteRoTypeDef
                                discountPrice = c.DiscountPrice
                                startDateTime = c.StartDateTime
                                endDateTime = c.EndDateTime
                                usingStartDateTime = usingStartDate
                                usingEndDateTime = usingEndDate
                                memberOnly = c.IsAppDrawOut
                                publicCoupon = c.IsWebDrawOut
                                online = c.IsOnline
                                offline = c.IsOffline
                                hasUsingMinPrice = c.HasCyteRoUsingMinPrice
                                usingMinPrice = c.CyteRoUsingMinPrice
                                // Sold out when HasRemainedCyteRo reports no remaining stock.
                                soldOut = !c.HasRemainedCyteRo
                                ticketDisplayText = c.CyteRoTypeDef
                                couponTotalCount = c.CouponTotalCount
                                discountTypeDef = c.DiscountTypeDef
                                discountPercent = c.DiscountPercent
                                ticketWording = c.TicketDisplayText
                                isApplicableForSomeProducts =
                                    c.IsApplicableForSomeProducts
                                useDurationType = c.UseDurationType
                                imageUrl = c.ImgUrl
                                hasMemberTierLevel = c.HasMemberTierLevel
                                isMatchMemberTierCondition =
                                    c.IsMatchMemberTierCondition
                                pieceThreshold = c.pieceThreshold
                                pieceThresholdBalance = c.pieceThresholdBalance
                                isApplicableForSomeProducts =
                                    c.IsApplicableForSomeProducts
                                // With a member entry, the slave id, usage flags, exchange
                                // location and channel come from that entry. Without one, those
                                // stay unset here, except hasNormalCoupon and isUsing, which are
                                // set to false.
                                if (null != memberList) {
                                    val couponUseDurationType: String? =
                                        c.UseDurationType
                                    // Only the exact string Relative takes the member's own use
                                    // window. For example, a coupon usable on days 1 to 31 whose
                                    // member entry says days 5 to 12 gets days 5 to 12. Any other
                                    // value, including null, keeps the coupon's dates.
                                    when {
                                        "Relative" == couponUseDurationType -> {
                                            usingEndDate = memberList.UsingEndDateTime
                                            usingEndDateTime = usingEndDate
                                            usingStartDate = memberList.UsingStartDateTime
                                            usingStartDateTime = usingStartDate
                                        }
                                        else -> {
                                            usingEndDate = c.UsingEndDateTime
                                            usingEndDateTime = usingEndDate
                                            usingStartDate = c.UsingStartDateTime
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
                                    // The raw exchange channel type is converted through
                                    // CouponManager.toChannelType before it is stored.
                                    val exT = CouponManager.toChannelType(
                                        memberList.CyteRoSlaveExchangeChannelType
                                    )
                                    channelType = exT
                                } else {
                                    // No member entry, so the coupon's own use window is applied
                                    // and the coupon counts as neither held normally nor in use.
                                    usingEndDateTime = usingEndDate
                                    usingStartDateTime = usingStartDate
                                    hasNormalCoupon = false
                                    isUsing = false
                                }
                                // Status is computed after the member branch so that it uses the
                                // final use window. Dates go in as timeLong values, and memberList
                                // may be null. The last argument is true when the coupon has no
                                // tier level or the member meets it: HasMemberTierLevel false
                                // gives true whatever IsMatchMemberTierCondition says.
                                status = getCouponStatus(
                                    c.CyteRoTypeDef,
                                    c.StartDateTime.timeLong,
                                    c.EndDateTime.timeLong,
                                    usingStartDate.timeLong,
                                    usingEndDate.timeLong,
                                    c.HasRemainedCyteRo,
                                    memberList,
                                    now,
                                    "arg_from_other",
                                    !c.HasMemberTierLevel ||
                                        c.IsMatchMemberTierCondition
                                )
                                build()
                            }
                        couponInfo = builder
                    }
                    // couponInfo is always assigned in the run block above, so the assertion
                    // holds, and retList follows the input order.
                    retList.add(couponInfo!!)
                }
                return retList
            }

            else -> {
                // Detail pairing needs t to be the member status list and u the detail; swapping
                // the sources makes the casts throw ClassCastException.
                val memberCouponStatusList: CyteRoMemberCyteRoStatusList =
                    t as CyteRoMemberCyteRoStatusList

                val cyteRoDetail: CyteRoDetail = u as CyteRoDetail
                return CouponProductPresenter.CouponDetailWithStatus(
                    cyteRoDetail,
                    memberCouponStatusList
                )
            }
        }
    }

    /**
     * Mode values stored in _id by the two constructors.
     */
    companion object {
        const val WHERE_CALLED: Int = 0
        const val FOR_CALLED: Int = 1
    }
}
