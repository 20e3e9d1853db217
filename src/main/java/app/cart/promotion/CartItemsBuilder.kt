/*
 * Turns one cart snapshot plus a promotion response into the ordered, mixed-type list of rows that
 * the cart screen shows. The sections come in a fixed order: sale pages grouped by temperature,
 * then rows for pages that cannot be checked out for various reasons, promotion rows, a coupon
 * summary block, promotion-engine rows, shipping hints and shipping info. Cart data is read from
 * `helper.cart`; the constructor's `cart` is only handed to `updateUnreachPurchaseAmount` at the
 * end. When the list is complete, sale-page rows get the response's promotion data through the
 * helper. The rows are then appended to the presenter's repository list, and the view is
 * refreshed.
 */
package app.cart.promotion

import app.resources.R
import cart.salepage.PeriodSalePageWrapper
import cart.salepage.SalePageSlot
import currency.CurrencyUtil as CurrencyUtils
import com.torlanix.data.model.cytero.ShippingCouponDiscountType
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionResponse
import com.torlanix.data.model.shoppingcart.v4.PayShippingIntersectionStatus
import com.torlanix.data.model.shoppingcart.v4.PromoCodeInfo
import com.torlanix.data.model.shoppingcart.v4.PromotionDisplayType
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import shipping.ShippingType
import app.cart.saleitem.SalePageItem27 as NoAvailableCheckoutPeriodSalePageItem
import app.cart.saleitem.SalePageItem29 as NonRetailSameCartSalePageItem
import app.cart.saleitem.SalePageQtyItem
import app.cart.saleitem.SalePageItem4 as SoldOutSalePageItem
import app.cart.saleitem.UnmappedShippingAreaItem
import app.cart.saleitem.UnmappedShippingTypeItem
import app.cart.saleitem.SalePageItem17 as UnreachPurchaseExtraSalePageItem
import shoppingcart.salepage.FreezerHeader
import shoppingcart.salepage.RefrigeratorHeader
import shoppingcart.salepage.SalePageShippingWrapper
import shoppingcart.salepage.ShippingHintWrapper
import shoppingcart.salepage.ShippingInfoItem
import app.coupon.block.CouponBlockWrapper
import app.download.isNullOrBlankText
import coupon.usage.CouponUsageType
import coupon.usage.CouponUsageWrapper
import creditcard.promotion.CreditCardPromotionItemWrapper
import creditcard.promotion.DesignatePaymentPromotionWrapper
import td.PromotionHeader
import td.RewardPointPromotionWrapper as PromotionItem
import app.cytero.mapping.CyteRoUtil
import app.shoppingcart.promotion.CyteRoChecker
import app.shoppingcart.promotion.PromotionWrapperFactory
import app.shoppingcart.promotion.PromotionWrapperFactory.WrapperType
import app.shoppingcart.promotion.isCyteRoEnabled
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * This class build products, coupon, promotion info to cart page
 */
class CartItemsBuilder(private val helper: PromotionWrapperFactory,
                       private val cartView: ShoppingCartCheckoutPresenter,
                       private val cart: ShoppingCartV4)
    : Function1<ShoppingCartPromotionResponse, Unit> {

    /**
     * Every section adds its rows to `items` once, in the order of the code. If `shoppingCartData`
     * is null, almost every section adds nothing. The coupon block is still added, with no changes
     * flagged, and promotion-engine rows taken from the response can still appear.
     */
    override operator fun invoke(promotionInfo: ShoppingCartPromotionResponse) {
        val items = ArrayList<Any>()
        val shoppingCartData = helper.cart?.shoppingCartData

        /* products - sale page. sort by ( temperature, unreach purchase amount, insufficient points,
         * no available checkout period, sold out, non-retail same cart) */
        run {
            // Rows are sorted into one bucket per temperature so that all normal rows come before
            // refrigerated rows, and refrigerated rows before freezer rows, whatever order the
            // groups arrive in.
            val normalGroup = ArrayList<SalePageSlot>()
            val refrigeratedGroup = ArrayList<SalePageSlot>()
            val freezerGroup = ArrayList<SalePageSlot>()
            val result = ArrayList<Any>()
            // Normal and gift-coupon groups of the same temperature share a bucket, in the order
            // that `WrapperType.values()` lists them.
            for (wrapperType in WrapperType.values()) {
                val groupList: Iterable<SalePageGroupList> = when (wrapperType) {
                    WrapperType.Normal -> shoppingCartData?.salePageGroupList ?: emptyList()
                    WrapperType.GiftCoupon -> shoppingCartData?.salePageGiftCyteRoGroupList ?: emptyList()
                }
                for (salePageGroup in groupList) {
                    // A group whose temperature maps to none of the three handled values falls
                    // into `else` and adds no row.
                    val temperatureType = TemperatureTypeDef.from(salePageGroup.temperatureTypeDef)
                    when (temperatureType) {
                        TemperatureTypeDef.Normal -> {
                            helper.addWrappers(wrapperType, normalGroup, salePageGroup)
                        }
                        TemperatureTypeDef.Refrigerator -> {
                            // The header is checked before the wrappers are added, so it sits at
                            // the top of its bucket. It is added only while the helper finds no
                            // header of that class in the bucket.
                            if (!helper.containsWrapperOfType(refrigeratedGroup, RefrigeratorHeader::class.java)) {
                                refrigeratedGroup.add(RefrigeratorHeader(salePageGroup.temperatureTypeDef, helper.convertTemperatureCode(14)))
                            }
                            helper.addWrappers(wrapperType, refrigeratedGroup, salePageGroup)
                        }
                        TemperatureTypeDef.Freezer -> {
                            if (!helper.containsWrapperOfType(freezerGroup, FreezerHeader::class.java)) {
                                freezerGroup.add(FreezerHeader(salePageGroup.temperatureTypeDef, helper.convertTemperatureCode(14)))
                            }
                            helper.addWrappers(wrapperType, freezerGroup, salePageGroup)
                        }
                        else -> {}
                    }
                }
            }

            val unreachPurchaseAmount = ArrayList<Any>()
            // The same shape repeats for every status list below. Only the row at index 0 gets a
            // converted temperature code, and later rows get 0. For example, three pages give the
            // codes `[convertTemperatureCode(14), 0, 0]`.
            val unReachPurchaseExtraAmountThresholdTelreMex = shoppingCartData?.unReachPurchaseExtraAmountThresholdTelreMex
            if (shoppingCartData != null && unReachPurchaseExtraAmountThresholdTelreMex != null) {
                for ((index, salePage) in unReachPurchaseExtraAmountThresholdTelreMex.withIndex()) {
                    val temperatureCode = if (index == 0) helper.convertTemperatureCode(14) else 0
                    val salePageWrapper = PeriodSalePageWrapper.fromSalePage(salePage, shoppingCartData)
                    unreachPurchaseAmount.add(UnreachPurchaseExtraSalePageItem(salePage, shoppingCartData.selectedCyteRoSlaveId, temperatureCode, salePageWrapper))
                }
            }

            // The final order is normal, then refrigerated, then freezer, then pages below the
            // extra purchase amount.
            result.addAll(normalGroup)
            result.addAll(refrigeratedGroup)
            result.addAll(freezerGroup)
            result.addAll(unreachPurchaseAmount)
            items.addAll(result)
        }

        // Pages with insufficient points are built the same way and shown as quantity rows.
        val insufficientPointsResult = ArrayList<Any>()
        val insufficientPointsTelreMex = shoppingCartData?.insufficientPointsTelreMex
        if (shoppingCartData != null && insufficientPointsTelreMex != null) {
            for ((index, salePage) in insufficientPointsTelreMex.withIndex()) {
                val temperatureCode = if (index == 0) helper.convertTemperatureCode(14) else 0
                val salePageWrapper = PeriodSalePageWrapper.fromSalePage(salePage, shoppingCartData)
                insufficientPointsResult.add(SalePageQtyItem(salePage, shoppingCartData.selectedCyteRoSlaveId, temperatureCode, salePageWrapper))
            }
        }

        items.addAll(insufficientPointsResult)

        // Pages with no available checkout period come next.
        val noAvailableCheckoutPeriod = ArrayList<Any>()
        val noAvailableCheckoutPeriodTelreMex = shoppingCartData?.noAvailableCheckoutPeriodTelreMex
        if (shoppingCartData != null && noAvailableCheckoutPeriodTelreMex != null) {
            for ((index, salePage) in noAvailableCheckoutPeriodTelreMex.withIndex()) {
                val temperatureCode = if (index == 0) helper.convertTemperatureCode(14) else 0
                val salePageWrapper = PeriodSalePageWrapper.fromSalePage(salePage, shoppingCartData)
                noAvailableCheckoutPeriod.add(NoAvailableCheckoutPeriodSalePageItem(salePage, shoppingCartData.selectedCyteRoSlaveId, temperatureCode, salePageWrapper))
            }
        }
        items.addAll(noAvailableCheckoutPeriod)

        // Sold-out pages come next.
        val soldoutResult = ArrayList<Any>()
        val soldoutTelreMex = shoppingCartData?.soldoutTelreMex
        if (shoppingCartData != null && soldoutTelreMex != null) {
            for ((index, salePage) in soldoutTelreMex.withIndex()) {
                val temperatureCode = if (index == 0) helper.convertTemperatureCode(14) else 0
                val salePageWrapper = PeriodSalePageWrapper.fromSalePage(salePage, shoppingCartData)
                soldoutResult.add(SoldOutSalePageItem(salePage, shoppingCartData.selectedCyteRoSlaveId, temperatureCode, salePageWrapper))
            }
        }
        items.addAll(soldoutResult)

        // Non-retail same-cart pages come next.
        val nonRetailResult = ArrayList<Any>()
        val nonRetailSameCartTelreMex = shoppingCartData?.nonRetailSameCartTelreMex
        if (shoppingCartData != null && nonRetailSameCartTelreMex != null) {
            for ((index, salePage) in nonRetailSameCartTelreMex.withIndex()) {
                val temperatureCode = if (index == 0) helper.convertTemperatureCode(14) else 0
                val salePageWrapper = PeriodSalePageWrapper.fromSalePage(salePage, shoppingCartData)
                nonRetailResult.add(NonRetailSameCartSalePageItem(salePage, shoppingCartData.selectedCyteRoSlaveId, temperatureCode, salePageWrapper))
            }
        }
        items.addAll(nonRetailResult)

        /* products - with shipping hits */
        val context = cartView.view.getContext()
        // Pages whose shipping does not match the checkout get rows that carry a delivery label.
        // Gift pages are collected apart so they come after all the other rows of this section.
        run {
            val unmappedCheckoutResult = ArrayList<Any>()
            val unMappingCheckoutTelreMex = shoppingCartData?.unMappingCheckoutTelreMex
            if (shoppingCartData != null && unMappingCheckoutTelreMex != null) {

                val runSalePageItemList = ArrayList<Any>()
                val runSalePageWrapperList = ArrayList<Any>()
                for ((index,runSalePage) in unMappingCheckoutTelreMex.withIndex()) {
                    val temperatureCode = if (index == 0) helper.convertTemperatureCode(14) else 0
                    // The label is empty when no shipping type group is selected. Otherwise it
                    // starts as the group name. If that name is blank, it is the wording for the
                    // group's shipping type, or empty when there is no context.
                    val selectedCheckoutShippingTypeGroup = shoppingCartData.selectedCheckoutShippingTypeGroup
                    var deliveryDisplayName = ""
                    if (selectedCheckoutShippingTypeGroup != null) {
                        val deliveryTypeList = selectedCheckoutShippingTypeGroup.deliveryTypeList
                        deliveryDisplayName = if (selectedCheckoutShippingTypeGroup.name.isNullOrBlankText()) {
                            if (context != null) ShippingType.findByName(selectedCheckoutShippingTypeGroup.shippingProfileTypeDef).getWording(context) ?: "" else ""
                        } else {
                            selectedCheckoutShippingTypeGroup.name
                        }
                        // A selected delivery type with the page's temperature replaces the label.
                        // If several match, the last one wins.
                        for (deliveryType in deliveryTypeList) {
                            if (deliveryType.isSelected && deliveryType.temperatureTypeDef == runSalePage.temperatureTypeDef) {
                                deliveryDisplayName = deliveryType.typeName
                            }
                        }
                    }
                    // Gift pages use the label-only shipping wrapper and never look at the
                    // shipping area.
                    if (runSalePage.isGiftCyteRoSalePage) {
                        runSalePageWrapperList.add(SalePageShippingWrapper(runSalePage, deliveryDisplayName, temperatureCode))
                    } else if (runSalePage.payShippingIntersectionStatus == PayShippingIntersectionStatus.OverseaNoIntersection) {
                        val selectedShippingArea = shoppingCartData.selectedShippingArea
                        // With `isDisplayDeliveryType` true, the text is the name followed by the
                        // delivery type name in parentheses. A null name gives just the
                        // parenthesised part.
                        var deliveryArea =
                        if (selectedShippingArea?.isDisplayDeliveryType == true) {
                            "${selectedShippingArea.name ?: ""}(${selectedShippingArea.deliveryTypeName})"
                        } else {
                            selectedShippingArea?.name
                        }
                        // With no selected area, the text falls back to an empty string.
                        deliveryArea = deliveryArea?:""
                        val salePageWrapper = PeriodSalePageWrapper.fromSalePage(runSalePage, shoppingCartData)
                        runSalePageItemList.add(UnmappedShippingAreaItem(runSalePage, shoppingCartData.selectedCyteRoSlaveId, deliveryArea, temperatureCode, salePageWrapper))
                    } else {
                        val salePageWrapper = PeriodSalePageWrapper.fromSalePage(runSalePage, shoppingCartData)
                        runSalePageItemList.add(UnmappedShippingTypeItem(runSalePage, shoppingCartData.selectedCyteRoSlaveId, deliveryDisplayName, temperatureCode, salePageWrapper))
                    }
                }
                // Non-gift rows come first, then gift rows.
                unmappedCheckoutResult.addAll(runSalePageItemList)
                unmappedCheckoutResult.addAll(runSalePageWrapperList)
            }
            items.addAll(unmappedCheckoutResult)
        }

        /* promotion */
        run {
            // Designate-payment promotions are left out here and get their own section below.
            // Promotions with `isRegisterPromotionShow` set to false are dropped, while null still
            // passes.
            val mappedPromotionList = ArrayList<PromotionList>()
            val unmappedPromotionList = ArrayList<PromotionList>()
            val promotionResult = ArrayList<Any>()
            val promotionList = shoppingCartData?.promotionList
            if (promotionList != null) {
                for (promotion in promotionList) {

                    if (promotion.displayType == PromotionDisplayType.DesignatePayment || promotion.isRegisterPromotionShow == false) {
                        continue
                    }
                    // Only an explicit true counts as matched. A null or false value puts the
                    // promotion in the unmapped list.
                    if (promotion.isPromotionMatchCondition == true) {
                        mappedPromotionList.add(promotion)
                    } else {
                        unmappedPromotionList.add(promotion)
                    }
                }
                // Matched wrappers come before unmapped ones. The two lists go through the same
                // factory call with different integer arguments.
                promotionResult.addAll(helper.createPromotionWrappers(mappedPromotionList, 10))
                promotionResult.addAll(helper.createPromotionWrappers(unmappedPromotionList, 11))
            }
            items.addAll(promotionResult)
        }

        /* designate payment promotion */
        run {
            val designatePaymentPromotions = ArrayList<Any>()
            val innerPromotions = ArrayList<CreditCardPromotionItemWrapper>()

            // All designate-payment promotions are gathered into one wrapper. A null title becomes
            // empty, and a null id becomes 0.
            val promotionList = shoppingCartData?.promotionList
            if (promotionList != null) {
                for (promotion in promotionList) {
                    if (promotion.displayType == PromotionDisplayType.DesignatePayment) {
                        innerPromotions.add(CreditCardPromotionItemWrapper(promotion.title ?: "", promotion.promotionId?.toInt() ?: 0))
                    }
                }
            }

            // No wrapper is added when there are no designate-payment promotions.
            if (innerPromotions.isNotEmpty()) {
                designatePaymentPromotions.add(DesignatePaymentPromotionWrapper(innerPromotions, false))
            }

            items.addAll(designatePaymentPromotions)
        }

        /* promo_code + shipping coupon + cytero */
        run {
            // Usage rows are collected in this order: promo code, shipping coupon, coupon, gift
            // coupons.
            val couponUsageList = ArrayList<CouponUsageWrapper>()

            run {
                val promoCodeResult = ArrayList<CouponUsageWrapper>()
                val promoCodeInfo: PromoCodeInfo? = shoppingCartData?.promoCodeInfo
                // The promo-code row appears only when `isMatched` is explicitly true.
                if (promoCodeInfo != null && promoCodeInfo.isMatched == true) {
                    promoCodeResult.add(CouponUsageWrapper(
                            CouponUsageType.PromoCode,
                            context?.getString(R.string.shoppingcart_used_referral_code, promoCodeInfo.promoCode ?: "") ?: "",
                            run {
                                // A null discount becomes zero. `abs().negate()` makes the amount
                                // non-positive whatever its sign, so 50 and -50 both show as -50
                                // at a rate of 1. `checkNotNull` throws `IllegalStateException`
                                // with the given message if `PriceFormatHelper` has no instance.
                                // The number is formatted with a clone of the formatter's
                                // `DecimalFormat`.
                                val discountPrice = promoCodeInfo.discountPrice ?: BigDecimal.ZERO
                                val formatHelper = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
                                val formatter = PriceFormatter(CurrencyUtils.getCurrency(formatHelper.config.currencyCode()))
                                val exchangeRate = CurrencyUtils.getExchangeRate(formatHelper.config, formatHelper.config.currencyCode())
                                (formatter.decimalFormat.clone() as DecimalFormat).format(discountPrice.abs().negate().multiply(exchangeRate))
                            }
                    ))
                }
                couponUsageList.addAll(promoCodeResult)
            }

            run {
                val shippingCouponResult = ArrayList<CouponUsageWrapper>()
                // The shipping coupon row uses the first detail whose `slaveId` equals the
                // selected id. A missing selection counts as 0L.
                val selectedShippingCyteRoSlaveId = shoppingCartData?.selectedShippingCyteRoSlaveId ?: 0L
                val shippingCouponList = shoppingCartData?.shippingCouponDetailList ?: emptyList()
                val matchedShippingCoupon = shippingCouponList.firstOrNull { it.slaveId == selectedShippingCyteRoSlaveId }
                if (matchedShippingCoupon != null) {
                    shippingCouponResult.add(
                            CouponUsageWrapper(
                                    CouponUsageType.ShippingCoupon,
                                    context?.getString(R.string.shoppingcart_used_shipping_coupon) ?: "",
                                    when (ShippingCouponDiscountType.from(matchedShippingCoupon.discountTypeDef)) {
                                        // A price discount is shown negated and converted, in the
                                        // same way as the promo code.
                                        ShippingCouponDiscountType.DiscountPrice -> {
                                            val formatHelper = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
                                            val formatter = PriceFormatter(CurrencyUtils.getCurrency(formatHelper.config.currencyCode()))
                                            val discountPrice = matchedShippingCoupon.discountPrice ?: BigDecimal.ZERO
                                            val exchangeRate = CurrencyUtils.getExchangeRate(formatHelper.config, formatHelper.config.currencyCode())
                                            (formatter.decimalFormat.clone() as DecimalFormat).format(discountPrice.abs().negate().multiply(exchangeRate))
                                        }
                                        // A percent discount is shown through the shared coupon
                                        // discount text. A null percent becomes 0.0, and a missing
                                        // context gives an empty string.
                                        ShippingCouponDiscountType.DiscountPercent -> if (context != null) {
                                            context.getString(R.string.shop_home_cytero_discount, CyteRoUtil.getDiscountPercentText(context, matchedShippingCoupon.discountPercent?.toDouble() ?: 0.0)) ?: ""
                                        } else ""
                                        // Free shipping has its own label. Any other discount type
                                        // shows an empty value.
                                        ShippingCouponDiscountType.FreeShipping -> context?.getString(R.string.shoppingcart_used_shipping_coupon_free_shipping) ?: ""
                                        else -> ""
                                    }
                            )
                    )
                }
                couponUsageList.addAll(shippingCouponResult)
            }

            run {
                val cyteroResult = ArrayList<CouponUsageWrapper>()
                // The coupon row appears only for a positive selected id. A null discount is
                // formatted as zero.
                val selectedCyteRoSlaveId = shoppingCartData?.selectedCyteRoSlaveId ?: 0L
                val selectedCyteroId = selectedCyteRoSlaveId

                val cyteRoDiscount = shoppingCartData?.cyteRoDiscount ?: BigDecimal.ZERO
                if (selectedCyteroId > 0L) {
                    val cyteRoUsageTitle = context?.getString(R.string.shoppingcart_used_cytero) ?: ""
                    cyteroResult.add(CouponUsageWrapper(
                            CouponUsageType.CyteRo,
                            cyteRoUsageTitle,
                            run {
                                val formatHelper = checkNotNull(PriceFormatHelper.instance) { "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()" }
                                val formatter = PriceFormatter(CurrencyUtils.getCurrency(formatHelper.config.currencyCode()))
                                val exchangeRate = CurrencyUtils.getExchangeRate(formatHelper.config, formatHelper.config.currencyCode())
                                (formatter.decimalFormat.clone() as DecimalFormat).format(cyteRoDiscount.abs().negate().multiply(exchangeRate))
                            }
                    ))
                }
                couponUsageList.addAll(cyteroResult)
            }

            run {
                val giftCyteRoResult = ArrayList<CouponUsageWrapper>()
                val giftCouponList = shoppingCartData?.giftCyteRoCouponDetailList ?: emptyList()
                // Only coupons with `isSelected` explicitly true are counted. The count goes into
                // the unit string as text.
                val usedGiftCoupons = giftCouponList.filter { it.isSelected ==true }
                val usedGiftCouponCount = usedGiftCoupons.size
                if (usedGiftCouponCount > 0) {
                    val usedGiftCouponTitle = context?.getString(R.string.shoppingcart_used_gift_coupon) ?: ""
                    giftCyteRoResult.add(CouponUsageWrapper(
                            CouponUsageType.CyteRo,
                            usedGiftCouponTitle,
                            context?.getString(R.string.shoppingcart_used_gift_coupon_unit, usedGiftCouponCount.toString()) ?: ""
                    ))
                }
                couponUsageList.addAll(giftCyteRoResult)
            }

            // The block is flagged as changed when any one of the three checks below is true.
            val hasCouponChanges = run {
                val cyteRoChecker = CyteRoChecker()
                val hasNewECoupons = run {
                    val isCyteRoEnabled = isCyteRoEnabled(shoppingCartData)
                    // The elvis operator binds tighter than `!=`, so this is `(id ?: 0L) != 0L`. A
                    // null or zero id means nothing is selected.
                    val hasSelectedCytero = shoppingCartData?.selectedCyteRoSlaveId ?: 0L != 0L
                    val cyteRoCouponDetailList = shoppingCartData?.cyteRoCouponDetailList ?: emptyList()
                    // True when at least one coupon checks as `Usable` while none is selected.
                    val hasNewCyteRo = cyteRoCouponDetailList.find {
                        when(cyteRoChecker.checkCyteRoUsability(isCyteRoEnabled, it)) {
                            CyteRoChecker.CyteRoUsability.Usable -> true
                            else -> false
                        }
                    } != null
                    hasNewCyteRo && ! hasSelectedCytero
                }

                // Compares the number of usable gift coupons with the number selected. For
                // example, 3 usable and 1 selected gives true, while 2 and 2 gives false.
                val hasGiftCouponExpired = run {
                    val giftCoupons = shoppingCartData?.giftCyteRoCouponDetailList ?: emptyList()
                    val availableCount = giftCoupons
                            .filter { cyteRoChecker.checkGiftCyteRoUsability(it) == CyteRoChecker.GiftCyteRoUsability.Usable }
                            .size
                    val usedCount = giftCoupons
                            .filter { it.isSelected == true }
                            .size
                    availableCount != usedCount
                }

                // True when a usable shipping coupon exists and no shipping coupon id is selected.
                val hasNewShippingCoupon = run {
                    val hasSelectedShippingCoupon = shoppingCartData?.selectedShippingCyteRoSlaveId ?: 0L != 0L
                    val shippingCoupons = shoppingCartData?.shippingCouponDetailList ?: emptyList()
                    val newShippingCoupon = shippingCoupons.find {
                        when(cyteRoChecker.checkShippingCouponUsability(it)) {
                            CyteRoChecker.ShippingCouponUsability.Usable -> true
                            else -> false
                        }
                    }
                    newShippingCoupon != null && !hasSelectedShippingCoupon
                }
                hasNewECoupons || hasGiftCouponExpired || hasNewShippingCoupon
            }

            // When the claim-all data is missing, the block shows claiming as not allowed and a
            // count of 0.
            val item = CouponBlockWrapper(
                    hasCouponChanges,
                    couponUsageList,
                    shoppingCartData?.cyteRoClaimAll?.isAllowClaimAll ?: false,
                    shoppingCartData?.cyteRoClaimAll?.unClaimedCouponCount ?: 0
            )
            // Exactly one coupon block is added on every call, even when the list of usages is
            // empty.
            items.add(item)
        }

        /* mapped promotion with promotion condition */
        run {
            val promotionItems = ArrayList<PromotionItem>()
            val promotionResult = ArrayList<Any>()
            // This section reads the promotion response passed in, not the cart data.
            val mappedPromotionList = promotionInfo.data?.promotionList ?: emptyList()

            val mappedPromotionList1 = mappedPromotionList.filter { it.isPromotionMatchCondition == true }
            // Only the last row gets true in the final argument. With three matches, `last` is 2,
            // so only index 2 gets true. With none, `lastIndex` is -1 and the loop does not run.
            val last = mappedPromotionList1.lastIndex
            for ((index, promotion1) in mappedPromotionList1.withIndex()) {
                val promotion = PromotionItem(
                        promotion1.promotionEngineId?.toInt() ?: 0,
                        PromotionTypeDef.PromotionEngine,
                        promotion1.tagTitle ?: "",
                        promotion1.promotionConditionTitle ?: "",
                        promotion1.promotionSubtitle ?: "",
                        promotion1.promotionQuotaTitle ?: "",
                        promotion1.isPromotionMatchCondition ?: true,
                        index == last
                )
                promotionItems.add(promotion)
            }
            promotionResult.addAll(promotionItems.toMutableList())
            if (promotionResult.size > 0) {
                // The header goes in at position 0 only when there is at least one
                // promotion-engine row.
                promotionResult.add(0, PromotionHeader())
            }
            items.addAll(promotionResult)
        }

        /* shipping hint */
        val shippingIds = shoppingCartData?.selectedShippingCyteRoSlaveId ?: 0L
        // Returning an empty list from the labelled `run` skips all hints whenever a shipping
        // coupon id is selected.
        val shippingHitResult = run notNullShippingSlaveId@ {
            if (shippingIds != 0L) {
                return@notNullShippingSlaveId emptyList<ShippingHintWrapper>()
            }

            val shippingHintResult = ArrayList<ShippingHintWrapper>()
            val checkoutTypeHint = shoppingCartData?.checkoutType?.shopShippingTypeHints
            if (checkoutTypeHint != null) {
                for ((index, item) in checkoutTypeHint.withIndex()) {
                    // The first hint gets the code converted from 14, and every later hint gets
                    // the code converted from 7.
                    shippingHintResult.add(ShippingHintWrapper(item, helper.convertTemperatureCode(if (index == 0) 14 else 7)))
                    val shippingProfileTypeDef = shoppingCartData?.selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef
                    // retail store shipping shows only the first hints up to here
                    if (ShippingType.findByName(shippingProfileTypeDef) == ShippingType.RetailStoreDelivery || ShippingType.findByName(shippingProfileTypeDef) == ShippingType.RetailStorePickup) {
                        // The break comes after the add, so these two shipping types keep exactly
                        // one hint row.
                        break
                    }
                }
            }

            shippingHintResult
        }
        items.addAll(shippingHitResult)
        /* shipping info */
        run {
            val shippingInfoResult = ArrayList<Any>()
            if (shoppingCartData != null) {
                // A single shipping-info row is added, and only when cart data exists.
                shippingInfoResult.add(ShippingInfoItem(shoppingCartData, helper.convertTemperatureCode(14)))
            }
            items.addAll(shippingInfoResult)
        }

        // Only the rows that are `SalePageSlot` get the response's promotion data, and this
        // happens before they reach the repository. A missing response list becomes empty.
        helper.applyPromotionInfo(items.filterIsInstance<SalePageSlot>(), promotionInfo.data?.telreMex ?: emptyList())

        // The cast is unchecked, so the elements are not checked here. The whole mixed list is
        // appended in order to whatever the repository list already holds, and that list is not
        // cleared first.
        @Suppress("UNCHECKED_CAST")
        cartView.repo.shoppingCartDataList.addAll(items as List<SalePageSlot>)
        // The view is given the list first and notified after. The unreach purchase amount is
        // updated last, from the constructor's `cart`.
        cartView.view.showTelreMex(cartView.repo.shoppingCartDataList)
        cartView.view.notifyDataChanged()
        cartView.updateUnreachPurchaseAmount(cart)
    }
}
