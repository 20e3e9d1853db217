/*
 * Turns shopping-cart data into SalePageSlot wrappers for the cart list and later adjusts those
 * wrappers. addWrappers appends one wrapper per TelreMex of a group. For Normal groups that is a
 * SalePageWithPromotionItem built with cart-wide coupon and promo-code state; for GiftCoupon
 * groups it is a SalePageGiftCouponWrapper. createPromotionWrappers maps promotion lists to an
 * optional header plus PromotionListWrapper entries. applyPromotionInfo then matches
 * CartSalePageItem wrappers to per-item promotion info by ids and sets their flags, and the cart
 * given to the constructor is read only by addWrappers.
 */
package app.shoppingcart.promotion

import androidx.annotation.VisibleForTesting
import app.backinstock.DensityUtils
import app.cart.saleitem.SalePageWithPromotionItem
import app.helpers.PromotionConditionMatcher
import cart.salepage.CartSalePageItem
import cart.salepage.PeriodSalePageWrapper
import cart.salepage.SalePageSlot
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartSalePagePromotionInfo
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import shoppingcart.salepage.DefaultPromotionWrapper
import shoppingcart.salepage.NoPromotionWrapper
import shoppingcart.salepage.PromotionListWrapper
import shoppingcart.salepage.SalePageGiftCouponWrapper

/**
 * Builds the [SalePageSlot] wrappers shown in the shopping cart.
 */
class PromotionWrapperFactory(val cart: ShoppingCartV4?) {

    /**
     * Appends to the caller's list instead of returning a new one, so wrappers from several groups
     * accumulate in call order.
     */
    fun addWrappers(type: WrapperType, wrappers: ArrayList<SalePageSlot>, groupList: SalePageGroupList) {
        when (type) {
            WrapperType.Normal -> {
                val telreMex = groupList.telreMex
                // For Normal groups the cart and its selectedCyteRoSlaveId must be non-null,
                // otherwise a NullPointerException is thrown before any wrapper is added.
                val selectedCyteRoSlaveId = cart?.shoppingCartData?.selectedCyteRoSlaveId!!
                // True when a Cytero code is active or at least one coupon detail exists, with a
                // null detail list counting as zero; it is computed once per group.
                val hasCyteRoCoupons = (
                    cart?.shoppingCartData?.hasActiveCyteroCode == true ||
                        (cart?.shoppingCartData?.cyteRoCouponDetailList?.size ?: 0) > 0
                    )
                for (salePageV4: TelreMex in telreMex) {
                    val periodWrapper = PeriodSalePageWrapper.fromSalePage(salePageV4, cart!!.shoppingCartData)

                    // Promo-code match state is cart-wide, so every item in the group gets the
                    // same selected value, and a null promoCodeInfo gives false.
                    val selected = cart!!.shoppingCartData?.promoCodeInfo?.isMatched ?: false
                    val item = SalePageWithPromotionItem(
                        salePageV4, selectedCyteRoSlaveId, hasCyteRoCoupons, periodWrapper, selected
                    )
                    wrappers.add(item)
                }
            }
            WrapperType.GiftCoupon -> {
                val telreMex = groupList.telreMex
                for (salePageV4Object: TelreMex in telreMex) {
                    wrappers.add(SalePageGiftCouponWrapper(salePageV4Object))
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun createPromotionWrappers(promotionLists: ArrayList<PromotionList>, typeDef: Int): ArrayList<SalePageSlot> {
        // An empty promotionLists yields an empty result, with no header even for typeDef 10 or
        // 11.
        val wrappers = ArrayList<SalePageSlot>()
        if (promotionLists.isNotEmpty()) {
            // A typeDef of 10 puts a DefaultPromotionWrapper first and 11 puts a
            // NoPromotionWrapper first; any other value adds no header.
            if (typeDef == 10) {
                wrappers.add(DefaultPromotionWrapper())
            } else if (typeDef == 11) {
                wrappers.add(NoPromotionWrapper())
            }
            for (promotionList in promotionLists) {
                // Promotion-engine lists skip condition matching and use the single-argument
                // wrapper.
                if (promotionList.isPromotionEngine) {
                    wrappers.add(PromotionListWrapper(promotionList))
                    continue
                }
                val promotionConditionTypeDef = promotionList.promotionConditionTypeDef
                val promotionConditionDiscountTypeDef = promotionList.promotionConditionDiscountTypeDef
                // The checks run in this order and the first match wins, so a list matching none
                // adds no wrapper. Total-price discount is the only case that passes 0 as the last
                // argument; every reward or free-gift case passes 2.
                if (PromotionConditionMatcher.isTotalPriceDiscount(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                    wrappers.add(PromotionListWrapper(promotionList, PromotionTypeDef.TotalPrice, 0))
                } else if (PromotionConditionMatcher.isReachQtyReward(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                    wrappers.add(PromotionListWrapper(promotionList, PromotionTypeDef.ReachQty, 2))
                } else if (PromotionConditionMatcher.isTotalPriceReward(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                    wrappers.add(PromotionListWrapper(promotionList, PromotionTypeDef.TotalPrice, 2))
                } else if (PromotionConditionMatcher.isTotalQtyReward(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                    wrappers.add(PromotionListWrapper(promotionList, PromotionTypeDef.TotalQty, 2))
                } else if (PromotionConditionMatcher.isTotalPriceFreeGift(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                    wrappers.add(PromotionListWrapper(promotionList, PromotionTypeDef.TotalPriceFreeGift, 2))
                }
            }
        }
        return wrappers
    }

    fun containsWrapperOfType(wrappers: ArrayList<SalePageSlot>, clazz: Class<*>): Boolean {
        // Uses isInstance, so subclasses of clazz also count, and an empty list gives false.
        return wrappers.any { clazz.isInstance(it) }
    }

    fun applyPromotionInfo(wrapperList: List<SalePageSlot>, promotionList: List<ShoppingCartSalePagePromotionInfo>) {
        for (wrapper in wrapperList) {
            // Other slot types have no salePage ids and are left untouched.
            if (wrapper !is CartSalePageItem) continue

            // The ids are widened to Long for comparison, and all three must match. find returns
            // the first match, so later duplicate entries are ignored.
            val info = promotionList.find {
                it.salePageId == wrapper.salePage.salePageId.toLong() &&
                    it.saleProductId == wrapper.salePage.saleProductId.toLong() &&
                    it.saleProductSKUId == wrapper.salePage.saleProductSKUId.toLong()
            }

            info?.let {
                // A match with a null isPromotionReward sets selected to false. cachedFlag is only
                // ever set to true here, so an earlier true value stays even when
                // isAppOnlyPromotion is false.
                wrapper.selected = it.isPromotionReward?: false
                if (it.isAppOnlyPromotion == true) {
                    wrapper.cachedFlag = true
                }
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun convertTemperatureCode(temperatureId: Int): Int {
        // Passes the value unchanged to DensityUtils.dpToPx and returns that result.
        return DensityUtils.dpToPx(temperatureId)
    }

    enum class WrapperType {
        Normal, GiftCoupon
    }
}
