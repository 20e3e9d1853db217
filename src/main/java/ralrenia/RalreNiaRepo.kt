/*
 * Builds the coupon selector's list for a shopping cart and handles the referral-code requests
 * that go with it. fetchRalreNiaData reads the cart through shoppingCartDataManager, turns its
 * coupon, shipping-coupon and gift-coupon lists into display items, and asks the server to
 * calculate any saved referral code before adding that as the first item. The data manager is a
 * lateinit field that fetchWithCallbacks replaces after each successful checkout, so a checkout
 * must finish before the cart is read or a code is saved. dispatchPromoCode and calculatePromoCode
 * are the two network calls, and getPromoCodeInfo joins the cart's saved code to
 * calculatePromoCode.
 */
package ralrenia

import android.content.Context
import shoppingcart.ShoppingCartApi
import cart.salepage.CartActions
import app.shoppingcart.CheckoutDelegate
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.cytero.CyteRoCalculateTypeDef
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateRequest
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResult
import com.torlanix.data.model.shoppingcart.promotion.promocode.TargetType
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import app.config.AppConfig
import app.shoppingcart.coupon.CouponHelper
import app.shoppingcart.coupon.CouponItem
import couponcheck.CouponUsabilityChecker
import couponcheck.CouponUsabilityChecker.ECouponUsability
import couponcheck.CouponUsabilityChecker.GiftECouponUsability
import couponcheck.CouponUsabilityChecker.ShippingCouponUsability
import app.shoppingcart.promotion.CyteRoUtils
import app.coupon5.CouponType
import app.cytero.mapping.CyteRoUtil
import app.errorcode.ErrorCode
import app.res2.MemberPreferences
import pricing.getPriceText
import app.resources.StringIds
import api.client.WebApiClient
import java.math.BigDecimal

class RalreNiaRepo(
    val context: Context,
    val shoppingCartApiDelegate: CheckoutDelegate
) {

    /**
     * The shown code assigns this only in fetchWithCallbacks' success callback. Reading
     * shoppingCartData or calling savePromoCode before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartDataManager: CartActions

    /**
     * Recomputed on every read, so each access in this class sees whatever cart the current
     * manager holds. It is null when the manager has no cart.
     */
    val shoppingCartData: ShoppingCartData?
        get() = shoppingCartDataManager.getShoppingCart()?.shoppingCartData

    /**
     * Returns the items in a fixed order: an optional referral-code item, then the shipping,
     * coupon and gift sections. Each section has a title and appears only when it has items.
     * Within a section, usable items come first and unusable ones after, each group keeping its
     * source order. The call suspends while getPromoCodeInfo asks the server to calculate the
     * cart's saved code, so one call can make one network request.
     */
    suspend fun fetchRalreNiaData(helper: CouponHelper): List<CouponItem> {
        // Passed to the usability checker for every coupon, so coupons can be marked unusable
        // because the referral code takes precedence.
        val isReferralCodeFirst = CyteRoUtils.isReferralCodeFirst(shoppingCartData)
        val cyteRoCouponDetailList = shoppingCartData?.cyteRoCouponDetailList
        val selectedCyteRoSlaveId = shoppingCartData?.selectedCyteRoSlaveId
        val cyteRoItems = cyteRoCouponDetailList?.run {
            // Only online coupons are listed here, as with gift coupons below. Shipping coupons
            // are not filtered this way.
            filter { it.IsOnline }
                .map { cytero ->
                    val itemId = cytero.CyteRoId
                    val couponId = cytero.Id
                    val cardTitle = helper.formatter.getCardTitle(cytero)
                    val cyteRoTag = helper.formatter.getTagText(cytero.IsOffline)
                    val displayText = cytero.TicketDisplayText
                    val canUseHint = helper.formatter.getCanUseHint(
                        cytero.calculateTypeDef == CyteRoCalculateTypeDef.CyteRo,
                        cytero.IsApplicableForSomeProducts,
                        cytero.HasCyteRoUsingMinPrice,
                        cytero.CyteRoUsingMinPrice
                    )
                    // A coupon with no end date gets 0.
                    val expireTime = cytero.UsingEndDateTime?.timeLong ?: 0L
                    // Usable maps to an empty string. The emptiness of unusableText is the only
                    // thing the section assembly at the end uses to split usable from unusable
                    // items.
                    val unusableText = when (CouponUsabilityChecker.checkCyteRoUsability(cytero, isReferralCodeFirst)) {
                        ECouponUsability.PromoCodeFirst -> helper.formatter.context.getString(StringIds.shoppingcart_coupon_selector_unusable_hint_referral_code)
                        ECouponUsability.NotMeetRange -> helper.formatter.context.getString(StringIds.shoppingcart_coupon_selector_unusable_hint_unmapping)
                        ECouponUsability.NotAchieveMinPrice -> {
                            // The hint shows the amount still missing from the minimum price,
                            // shown as 0 when the balance is absent.
                            val minBuy = (cytero.CyteRoMinPriceBalance ?: BigDecimal.ZERO).getPriceText()
                            helper.formatter.context.getString(
                                StringIds.shoppingcart_coupon_selector_unusable_hint_threshold,
                                minBuy
                            )
                        }
                        ECouponUsability.Usable -> ""
                    }
                    val cyteRoSlaveId = cytero.Id
                    // The null check means no coupon is marked selected while the cart has no
                    // selected coupon id.
                    val isSelected = selectedCyteRoSlaveId != null && selectedCyteRoSlaveId == cyteRoSlaveId
                    CouponItem.CyteRo(
                        itemId,
                        couponId,
                        cardTitle,
                        cyteRoTag,
                        displayText,
                        canUseHint,
                        expireTime,
                        unusableText,
                        isSelected
                    )
                }
        } ?: emptyList()

        val selectedShippingCyteRoSlaveId = shoppingCartData?.selectedShippingCyteRoSlaveId
        val shippingCouponItems = shoppingCartData?.shippingCouponDetailList?.run {
            map { shippingCoupon ->
                val itemId = shippingCoupon.cyteRoId ?: 0L
                val couponId = shippingCoupon.slaveId ?: 0L
                // Title
                val cardTitle = when (ShippingCouponDiscountType.from(shippingCoupon.discountTypeDef)) {
                    ShippingCouponDiscountType.Amount -> {
                        val discountPrice = helper.formatter.context.getString(
                            StringIds.shoppingcart_used_shipping_coupon_amount,
                            (shippingCoupon.discountPrice ?: BigDecimal.ZERO).getPriceText()
                        )
                        discountPrice
                    }
                    ShippingCouponDiscountType.Percent -> {
                        // The cap text is appended only when the limit is above zero. A missing
                        // limit or a limit of 0 means the percentage title stands alone.
                        val upperBoundLimit = (shippingCoupon.cyteRoMaxDiscountLimit ?: BigDecimal.ZERO).let {
                            if (it > BigDecimal.ZERO) {
                                helper.formatter.context.getString(
                                    StringIds.shoppingcart_coupon_selector_upper_bound_limit,
                                    it.getPriceText()
                                )
                            } else {
                                ""
                            }
                        }
                        // For example, a percent coupon with a cap of 100 produces the percent
                        // text immediately followed by the upper-bound text for 100, with no
                        // separator added here.
                        StringBuilder().append(
                            helper.formatter.context.getString(
                                StringIds.shoppingcart_used_shipping_coupon_percent,
                                CyteRoUtil.getDiscountPercentText(
                                    helper.formatter.context,
                                    shippingCoupon.discountPercent?.toDouble() ?: 0.0
                                )
                            )
                        ).append(upperBoundLimit).toString()
                    }
                    ShippingCouponDiscountType.FreeShipping -> {
                        helper.formatter.context.getString(StringIds.shoppingcart_used_shipping_coupon_free_shipping)
                    }
                    else -> {
                        ""
                    }
                }
                // Tag
                val cyteRoTag = helper.formatter.getTagText(shippingCoupon.isOffline ?: true)
                val displayText = shippingCoupon.ticketDisplayText ?: ""
                // Note
                val canUseHint = helper.formatter.run {
                    if (shippingCoupon.hasCyteRoUsingMinPrice == true) {
                        val minBuy = (shippingCoupon.cyteRoUsingMinPrice ?: BigDecimal.ZERO).getPriceText()
                        if (shippingCoupon.isApplicableForSomeProducts == true) {
                            context.getString(StringIds.shoppingcart_coupon_selector_rule_assigned_threshold, minBuy)
                        } else {
                            context.getString(StringIds.shoppingcart_coupon_selector_rule_unassigned_threshold, minBuy)
                        }
                    } else {
                        // takeIf turns a threshold of 0, a negative one or a missing one into
                        // null, and the elvis operator below then picks the no-threshold text.
                        val piece = (shippingCoupon.pieceThreshold ?: 0).takeIf { it > 0 }
                        piece?.let {
                            val pieceText = it.toString()
                            if (shippingCoupon.isApplicableForSomeProducts == true) {
                                context.getString(
                                    StringIds.shoppingcart_coupon_selector_rule_assigned_piece_threshold,
                                    pieceText
                                )
                            } else {
                                context.getString(
                                    StringIds.shoppingcart_coupon_selector_rule_unassigned_piece_threshold,
                                    pieceText
                                )
                            }
                        } ?: if (shippingCoupon.isApplicableForSomeProducts == true) {
                            context.getString(StringIds.shoppingcart_coupon_selector_rule_assigned_no_threshold)
                        } else {
                            context.getString(StringIds.shoppingcart_coupon_selector_rule_unassigned_no_threshold)
                        }
                    }
                }
                // As with coupons, a missing end date becomes 0.
                val expireTime = shippingCoupon.usingEndDateTime?.timeLong ?: 0L
                // Every usability result except Usable yields a non-empty hint, which places the
                // item in the unusable group later.
                val unusableText = when (CouponUsabilityChecker.checkShippingCouponUsability(shippingCoupon)) {
                    ShippingCouponUsability.NotMatchShippingProfile -> helper.formatter.context.getString(
                        StringIds.shoppingcart_coupon_selector_unusable_shipping_unacceptable
                    )
                    ShippingCouponUsability.NotMeetRange -> helper.formatter.context.getString(StringIds.shoppingcart_coupon_selector_unusable_hint_unmapping)
                    ShippingCouponUsability.NotAchieveMinPrice -> {
                        val minBuy = (shippingCoupon.cyteRoMinPriceBalance ?: BigDecimal.ZERO).getPriceText()
                        helper.formatter.context.getString(
                            StringIds.shoppingcart_coupon_selector_unusable_hint_threshold,
                            minBuy
                        )
                    }
                    ShippingCouponUsability.NotAchieveMinPiece -> {
                        // A missing piece balance leaves the count empty in the hint text.
                        val threshold = shippingCoupon.pieceThresholdBalance?.toString() ?: ""
                        helper.formatter.context.getString(
                            StringIds.shoppingcart_coupon_selector_unusable_hint_piece_threshold,
                            threshold
                        )
                    }
                    ShippingCouponUsability.Usable -> ""
                }
                val isSelected = selectedShippingCyteRoSlaveId == shippingCoupon.slaveId
                CouponItem.ShippingCoupon(
                    itemId,
                    couponId,
                    cardTitle,
                    cyteRoTag,
                    displayText,
                    canUseHint,
                    expireTime,
                    unusableText,
                    isSelected
                )
            }
        } ?: emptyList()

        val giftCyteRoCouponDetailList = shoppingCartData?.giftCyteRoCouponDetailList
        val giftCouponItems = giftCyteRoCouponDetailList?.run {
            filter { it.isOnline == true }
                .map { giftCoupon ->
                    val itemId = giftCoupon.cyteRoId ?: 0L
                    val couponId = giftCoupon.slaveId ?: 0L
                    // Every gift coupon gets the same fixed title text rather than one derived
                    // from the coupon.
                    val tag = helper.context.getString(StringIds.shoppingcart_coupon_selector_gift_coupon_card_title)
                    val cyteRoTag = helper.formatter.getTagText(giftCoupon.isOffline ?: true)
                    val displayText = giftCoupon.ticketDisplayText ?: ""
                    val canUseHint = helper.formatter.run {
                        // Only a minimum price produces a hint; gift coupons without one get an
                        // empty note.
                        if (giftCoupon.hasCyteRoUsingMinPrice ?: false) {
                            val minBuy = (giftCoupon.cyteRoUsingMinPrice ?: BigDecimal.ZERO).getPriceText()
                            context.getString(StringIds.shoppingcart_coupon_selector_rule_gift_threshold, minBuy)
                        } else {
                            ""
                        }
                    }
                    val expireTime = giftCoupon.usingEndDateTime?.timeLong ?: 0L
                    // The coupon type is matched against each CouponType's typeDef ignoring case.
                    // It is null when nothing matches.
                    val type = CouponType.values().firstOrNull {
                        it.typeDef.equals(giftCoupon.cyteRoTypeDef, ignoreCase = true)
                    }
                    val unusableText = when (CouponUsabilityChecker.checkGiftCouponUsability(giftCoupon)) {
                        GiftECouponUsability.NoStock ->
                            helper.formatter.context.getString(StringIds.shoppingcart_coupon_selector_unusable_gift_hint_no_stock)
                        GiftECouponUsability.NotAchieveMinPrice -> {
                            val minBuy = (giftCoupon.cyteRoMinPriceBalance ?: BigDecimal.ZERO).getPriceText()
                            helper.formatter.context.getString(
                                StringIds.shoppingcart_coupon_selector_unusable_hint_threshold,
                                minBuy
                            )
                        }
                        GiftECouponUsability.Usable -> ""
                    }
                    // Gift selection comes from each coupon's own flag, whereas the other two
                    // lists compare with the cart's selected ids. A missing flag means not
                    // selected.
                    val isSelected = giftCoupon.isSelected ?: false
                    CouponItem.GiftCoupon(
                        itemId,
                        couponId,
                        tag,
                        cyteRoTag,
                        displayText,
                        canUseHint,
                        expireTime,
                        type,
                        unusableText,
                        isSelected
                    )
                }
        } ?: emptyList()

        return mutableListOf<CouponItem>().apply {
            // This is the network step. A null result, from having no cart, no saved code, an
            // empty code or no response data, means no referral-code item is added.
            val promoCodeInfo = getPromoCodeInfo()
            val promoCodeItems = promoCodeInfo?.run {
                // An unmatched code adds nothing, so the list never shows a referral code the
                // server did not match.
                if (isMatched == true) {
                    val promotionEngineTypeEnum = PromotionEngineTypeEnum.from(promotionEngineType)
                    // This local value shadows the result's raw targetType, which is the value
                    // passed to TargetType.from here.
                    val targetType = TargetType.from(targetType)
                    val text = helper.formatter.run {
                        context.run {
                            // Sale-page targets and excluded-target codes use the sale-page
                            // wording, and Shop targets use the all-products wording. Within
                            // either wording, Amount1/Amount2 show a price and Percent1/Percent2
                            // show a percentage. Other engine types or targets give empty text,
                            // but the item is still added.
                            if ((targetType == TargetType.SalePage || isExcludeTargetType)) {
                                when (promotionEngineTypeEnum) {
                                    PromotionEngineTypeEnum.Amount1,
                                    PromotionEngineTypeEnum.Amount2 ->
                                        getString(
                                            StringIds.shoppingcart_coupon_selector_referral_code_salepage_amount,
                                            (ruleDiscount ?: BigDecimal.ZERO).getPriceText()
                                        )
                                    PromotionEngineTypeEnum.Percent1,
                                    PromotionEngineTypeEnum.Percent2 ->
                                        getString(
                                            StringIds.shoppingcart_coupon_selector_referral_code_salepage_percent,
                                            CyteRoUtil.getDiscountPercentText(this, ruleDiscount?.toDouble() ?: 0.0)
                                        )
                                    else -> ""
                                }
                            } else if (targetType == TargetType.Shop) {
                                when (promotionEngineTypeEnum) {
                                    PromotionEngineTypeEnum.Amount1,
                                    PromotionEngineTypeEnum.Amount2 ->
                                        getString(
                                            StringIds.shoppingcart_coupon_selector_referral_code_all_amount,
                                            (ruleDiscount ?: BigDecimal.ZERO).getPriceText()
                                        )
                                    PromotionEngineTypeEnum.Percent1,
                                    PromotionEngineTypeEnum.Percent2 ->
                                        getString(
                                            StringIds.shoppingcart_coupon_selector_referral_code_all_percent,
                                            CyteRoUtil.getDiscountPercentText(this, ruleDiscount?.toDouble() ?: 0.0)
                                        )
                                    else -> ""
                                }
                            } else {
                                ""
                            }
                        }
                    }
                    // A missing code is shown as an empty string.
                    CouponItem.PromoCode(promoCode ?: "", text)
                } else {
                    null
                }
            }
            promoCodeItems?.let { add(it) }

            // Example: shipping items A (usable), B (unusable) and C (usable) are added as Title,
            // A, C, B.
            if (shippingCouponItems.isNotEmpty()) {
                add(CouponItem.Title(context.getString(StringIds.shoppingcart_coupon_selector_title_shipping_coupon)))
                addAll(shippingCouponItems.filter { it.unusableText.isEmpty() })
                addAll(shippingCouponItems.filter { it.unusableText.isNotEmpty() })
            }
            if (cyteRoItems.isNotEmpty()) {
                add(CouponItem.Title(context.getString(StringIds.shoppingcart_coupon_selector_title_coupon)))
                addAll(cyteRoItems.filter { it.unusableText.isEmpty() })
                addAll(cyteRoItems.filter { it.unusableText.isNotEmpty() })
            }
            if (giftCouponItems.isNotEmpty()) {
                add(CouponItem.Title(context.getString(StringIds.shoppingcart_coupon_selector_title_gift_coupon)))
                addAll(giftCouponItems.filter { it.unusableText.isEmpty() })
                addAll(giftCouponItems.filter { it.unusableText.isNotEmpty() })
            }
        }
    }

    /**
     * Returns null at the first missing link: no cart, no promo info, no code, an empty code, or a
     * response without data. Otherwise it sends the code to calculatePromoCode against the current
     * cart and returns the response's data.
     */
    suspend fun getPromoCodeInfo(): ShoppingCartPromoCodeCalculateResult? {
        return (shoppingCartData ?: return null).promoCodeInfo?.let {
            (it.promoCode ?: return null).let { promoCode ->
                if (promoCode.isNotEmpty()) {
                    calculatePromoCode(promoCode)?.data
                } else {
                    null
                }
            }
        }
    }

    /**
     * Sends the code with the member's stored session token. The result is null if the call result
     * is null, otherwise it is the response body.
     */
    suspend fun dispatchPromoCode(promoCode: String): DispatchCodeResponse? {
        val shopId = AppConfig.maxCount
        val sessionToken = MemberPreferences().sessionToken
        val clientId = AppConfig.DEFAULT_PAGE_SIZE
        return WebApiClient.webApiService.dispatchPromoCode(shopId, promoCode, sessionToken, 4, clientId)
            ?.body()
    }

    suspend fun calculatePromoCode(promoCode: String): ShoppingCartPromoCodeCalculateResponse? {
        // The request is built from the current cart at call time. Later changes to the cart are
        // not reflected in a request that is already in flight.
        val salepages = ShoppingCartPromotionRequestSalePage.from(shoppingCartData)
        // A missing shop id or shipping area becomes 0, and a cart with no checkout type sends an
        // empty payment-type list.
        val request = ShoppingCartPromoCodeCalculateRequest(
            shopId = shoppingCartData?.shopId?.toLong() ?: 0L,
            shippingAreaId = shoppingCartData?.selectedShippingArea?.id ?: 0L,
            salepages = salepages,
            promoCode = promoCode,
            selectedPaymentType = shoppingCartData?.checkoutType?.run { originPayTypeList } ?: emptyList()
        )
        // Returns only the body, so an unsuccessful HTTP response reaches callers as whatever
        // body() yields for it.
        return ShoppingCartApi.getService().calculateShoppingCartPromoCode(request).body()
    }

    /**
     * Runs the delegate's checkout. On success it swaps in the delegate's data manager, then calls
     * onFinished, so that callback and any later fetchRalreNiaData call read the refreshed cart.
     * On failure it passes the delegate's error on unchanged and keeps the previous manager.
     */
    fun fetchWithCallbacks(
        onFinished: () -> Unit,
        onError: (errorHost: ErrorCode.ErrorHost, apiCode: String, error: Throwable?) -> Unit
    ) {
        shoppingCartApiDelegate.onCheckout(
            {
                // Take the refreshed cart data manager before notifying the caller
                shoppingCartDataManager = shoppingCartApiDelegate.dataManager
                onFinished()
            },
            { errorHost, apiCode, error -> onError(errorHost, apiCode, error) }
        )
    }

    /**
     * Puts the matched referral code on the cart; the cart's next calculation applies it.
     */
    fun savePromoCode(promoCode: String, poolGroupId: String) {
        // This needs shoppingCartDataManager to be assigned, which means a checkout through
        // fetchWithCallbacks must have succeeded first.
        shoppingCartDataManager.applyFilter(promoCode, poolGroupId)
    }

    /**
     * The message for a referral code the cart does not reach the amount of yet.
     */
    fun getReferralCodeNotMatchPriceMessage(reachPrice: BigDecimal): String =
        context.getString(StringIds.shoppingcart_coupon_selector_dispatch_referral_code_not_match_price, reachPrice.getPriceText())
}
