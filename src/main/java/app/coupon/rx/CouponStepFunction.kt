/*
 * Bundles five separate RxJava mapping steps into one Function, with the constructor used deciding
 * which step apply runs: requesting coupon statuses for a list, copying usage dates onto a
 * CouponInfo, adding a reward item to the cart, choosing the next checkout step after a
 * payment-app check, and reporting sidebar data to a listener. Each constructor stores a type
 * code, an owner object and an argument, and apply casts both back to the types that constructor
 * took. Branch 1 returns the given String and branch 4 returns Unit; the others return what their
 * reactive calls build.
 */
package app.coupon.rx

import app.cart.callback.CheckoutFlowFunction
import app.config.AppConfig
import app.config.CouponType
import app.config.PaymentProviderType
import com.torlanix.data.model.cytero.CyteRoListItem
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList
import com.torlanix.data.model.cytero.CyteRoStatusList
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutPresenter.CheckoutResult
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function
import promotion.PromotionBasket
import salepage.SalePageListener
import shoppingcart.ShoppingCartApi
import sidebar2.SidebarDataImpl
import sidebar2.SidebarViewModel
import sidebar2.SidebarViewModel.ApisListener

/**
 * The suppression covers the unchecked cast of the input to List<CyteRoListItem> in branch 0.
 */
@Suppress("UNCHECKED_CAST")
internal class CouponStepFunction : Function<Any, Any> {
    /**
     * Only the constructors assign it; it must agree with the runtime types of owner and argument,
     * or the casts in apply throw ClassCastException.
     */
    private var type = 0
    private var owner: Any
    private var argument: Any?

    /** type = 0, CouponRepository  */
    constructor(b: CouponRepository, c: CouponType?) {
        type = 0
        owner = b
        argument = c
    }

    /** type = 1, CouponInfo  */
    constructor(b: CouponInfo, c: String) {
        type = 1
        owner = b
        argument = c
    }

    /** type = 2, SalePageListener  */
    constructor(b: SalePageListener, c: PromotionBasket) {
        type = 2
        owner = b
        argument = c
    }

    /** type = 3, ShoppingCartCheckoutPresenter  */
    constructor(b: ShoppingCartCheckoutPresenter, c: StatisticsTypeDef) {
        type = 3
        owner = b
        argument = c
    }

    /** type = 4, SidebarViewModel  */
    constructor(b: SidebarViewModel, c: ApisListener) {
        type = 4
        owner = b
        argument = c
    }

    override fun apply(input: Any): Any {
        var result: Any
        when (type) {
            0 -> {
                /* type = 0 */
                val b = owner as CouponRepository
                val type = argument as CouponType?
                val listFromFirstApi = input as List<CyteRoListItem>

                // An empty list, or one whose joined ids come out empty, short-circuits to the
                // default status list with no request sent; otherwise statuses are requested for
                // the joined ids, with the coupon type's value or null when no type was given.
                result = when {
                    listFromFirstApi.isEmpty() -> Flowable.just(CouponRepository.DEFAULT_STATUS_LIST)
                    b.joinCouponIds(listFromFirstApi).isEmpty() -> Flowable.just(CouponRepository.DEFAULT_STATUS_LIST)
                    else -> {
                        b.couponService.getCyteRoStatusList(
                            b.joinCouponIds(listFromFirstApi),
                            0,
                            "0",
                            b.shopId,
                            type?.value,
                            0L
                        )
                    }
                }
            }
            1 -> {
                /* type = 1 */
                val b = owner as CouponInfo
                val couponTypeDef = argument as String
                val cyteroStatusList = input as CyteRoStatusList

                val memberCyteRoStatusList = cyteroStatusList.MemberCyteRoStatusList
                // Only the first status entry is used; with none, a newly built entry takes its
                // place and the dates below are copied only when that entry carries them.
                val cyteroMemberCyteRoStatusList = (if (memberCyteRoStatusList != null &&
                    memberCyteRoStatusList.isNotEmpty()
                ) {
                    cyteroStatusList.MemberCyteRoStatusList[0]
                } else {
                    CyteRoMemberCyteRoStatusList()
                })

                // A null date leaves the CouponInfo's existing value untouched.
                cyteroMemberCyteRoStatusList.UsingEndDateTime?.let {
                    b.usingEndDateTime = it
                }

                cyteroMemberCyteRoStatusList.UsingStartDateTime?.let {
                    b.usingStartDateTime = it
                }

                // The status list is consumed here; the coupon type string given at construction
                // is what moves on down the chain.
                result = couponTypeDef
            }
            2 -> {
                /* type = 2 */
                val b = owner as SalePageListener
                val c = argument as PromotionBasket
                val rewardData = input as PromotionEngineCalculateSalePage

                // onAddToCart runs while this step maps, before the cart call below is made.
                b.onAddToCart(rewardData.salePageId)
                // The reward's SKU, sale page and quantity go to the cart call with the app-wide
                // shop id; the remaining arguments are fixed.
                result = ShoppingCartApi.addToCartRx(
                    AppConfig.shopId,
                    rewardData.saleProductSKUId,
                    rewardData.salePageId,
                    rewardData.qty,
                    "",
                    0,
                    false,
                    null
                )
            }
            3 -> {
                /* type = 3 */
                val b = owner as ShoppingCartCheckoutPresenter
                val c = argument as StatisticsTypeDef
                val checkResult = input as CheckoutResult

                result = when (checkResult) {
                    CheckoutResult.PaymentAppNotInstalled -> {
                        // Only with the Px provider and GaldaTecPlus chosen does a missing app lead
                        // to a second check for GaldaTec; in every other case the missing-app result
                        // is passed on.
                        val providerType = PaymentProviderType.from(AppConfig.memberCodePrefix)
                        if (providerType == PaymentProviderType.Px &&
                            c == StatisticsTypeDef.GaldaTecPlus
                        ) {
                            // The second check asks about the GaldaTec app: the presenter reports
                            // through the emitter, and its result goes through
                            // CheckoutFlowFunction with 1 as the second argument.
                            val paymentInfo = b.getPaymentAppInfo(StatisticsTypeDef.GaldaTec)
                            Flowable.create<CheckoutResult>(
                                { emitter -> b.checkPaymentAppInstalled(paymentInfo, emitter) },
                                BackpressureStrategy.BUFFER
                            )
                                .flatMap(CheckoutFlowFunction(b, 1))
                        } else {
                            Flowable.just(CheckoutResult.PaymentAppNotInstalled)
                        }
                    }
                    else -> {
                        // Any other check result continues: GooglePay gets an availability check
                        // reported through the emitter, and every other payment type resumes at
                        // once.
                        when (c) {
                            StatisticsTypeDef.GooglePay -> {
                                Flowable.create<CheckoutResult>(
                                    { emitter -> b.checkGooglePayAvailable(c, emitter) },
                                    BackpressureStrategy.BUFFER
                                )
                            }
                            else -> {
                                Flowable.just(CheckoutResult.Resume)
                            }
                        }
                    }
                }
            }
            else -> {
                /* type = 4 */
                val b = owner as SidebarViewModel
                val c = argument as ApisListener
                val d = input as SidebarDataImpl

                // Each of the six blocks below runs only while its flag is false and then sets it,
                // so each fires at most once per SidebarViewModel and raises totalCount by one;
                // each flag is paired with the block that sets it, whatever data that block
                // forwards.
                if (!b.isCouponShown) {
                    b.isCouponShown = true
                    // totalCount rises even when the matching data is null and no callback is
                    // made.
                    b.totalCount++
                    d.sidebarInfo?.run {
                        c.onSidebarInfoLoaded(this)
                    }
                    // isExpanded is read here before the last block sets it, so onEmpty is called
                    // only when it was already true on entry.
                    if (b.isExpanded) {
                        c.onEmpty()
                    }
                }

                if (!b.isError) {
                    b.isError = true
                    b.totalCount++
                    d.promotions?.run {
                        c.onPromotionsLoaded(this)
                    }
                }

                if (!b.isFirstLoad) {
                    b.isFirstLoad = true
                    b.totalCount++
                    d.coupons?.run {
                        c.onCouponsLoaded(this)
                    }
                }

                if (!b.isDirty) {
                    b.isDirty = true
                    b.totalCount++
                    d.couponList?.run {
                        c.onCouponListLoaded(this)
                    }
                }

                if (!b.isRefreshing) {
                    b.isRefreshing = true
                    b.totalCount++
                    d.activities?.run {
                        c.onActivitiesLoaded(this)
                    }
                }

                if (!b.isExpanded) {
                    b.isExpanded = true
                    b.totalCount++
                    d.categories?.run {
                        c.onCategoriesLoaded(this)
                    }
                }

                // Unit is returned because this branch does its work through the listener calls.
                result = Unit
            }
        }
        return result
    }
}
