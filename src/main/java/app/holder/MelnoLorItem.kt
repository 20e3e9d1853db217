/*
 * Wraps one of several payload types in a single layout item, tagging it with a numeric kind
 * chosen by the constructor that builds it, and keeps the payload in data with a companion value
 * in extra. The checkout helpers all read data as shopping cart data, so they give meaningful
 * results only for items made from order info (kind 1). When data is null they fall back to empty
 * strings, zero, empty lists or false. buildItemList turns the cart into checkout rows and appends
 * buildFreeGiftList, while hasForcedPurchasedItem applies the same forced-purchase test that
 * reorders those rows.
 */
package app.holder

import android.app.Activity
import app.helpers.PromotionConditionMatcher
import app.home.layout.LayoutItem
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.data.model.px.MelnoLorOderInfo
import com.torlanix.data.model.px.ShoppingCartData
import com.torlanix.data.model.salepage.SalePageShort
import com.torlanix.module.shoppingcart.ui.melnolor.CartItemType
import java.math.BigDecimal
import member.MemberZoneRepository
import melnolor.CheckoutItem
import melnolor.PayType
import melnolor.Product
import melnolor.TotalPriceFreeGift

class MelnoLorItem private constructor(
    @JvmField val kind: Int,
    @JvmField var data: Any?,
    @JvmField var extra: Any?
) : LayoutItem<Any?> {

    companion object {
        @JvmStatic
        fun fromResponse(response: MemberZoneRepository): MelnoLorItem {
            return MelnoLorItem(response.status, response.msg)
        }
    }

    /**
     * Kind 1 stores the cart data as data and the receiver as extra; every cart helper below
     * depends on this layout.
     */
    constructor(info: MelnoLorOderInfo) : this(1, info.data.shoppingCartData, info.data.receiver)

    constructor(salePage: SalePageShort, value: String?) : this(4, salePage, value)

    constructor(holder: ValueHolder<*>, activity: Activity) : this(0, holder, activity)

    constructor(infoItem: InfoModuleItemOfficial, value: String?) : this(3, infoItem, value)

    constructor(status: Int?, msg: String?) : this(7, status, msg)

    /**
     * Kind 6 keeps the calling thread as extra.
     */
    constructor(value: Any?) : this(6, value, Thread.currentThread())

    /**
     * Kind 3 is read as an info module item and every other kind as a sale page, so the result
     * matches the payload only for kinds 3 and 4.
     */
    override fun getData(): Any? {
        return when (kind) {
            3 -> data as InfoModuleItemOfficial?
            else -> data as SalePageShort?
        }
    }

    fun buildPayType(): PayType {
        val shoppingCartData: ShoppingCartData? = data as ShoppingCartData?
        val payType: ShoppingCartData.PayType? = shoppingCartData?.payType
        // A missing cart or pay type gives empty name and type strings rather than null.
        return PayType(payType?.displayName ?: "", payType?.type ?: "")
    }

    fun buildItemList(): List<CheckoutItem> {
        val itemList = mutableListOf<CheckoutItem>()

        val shoppingCartData: ShoppingCartData? = data as ShoppingCartData?
        val replacementList = shoppingCartData?.retailStoreShippingInfo?.forcedPurchasedList ?: emptyList()

        val data2 = data as ShoppingCartData?
        data2?.salePageGroupList?.forEach { salePageGroup ->
            salePageGroup.telreMex?.forEach { sale ->
                val item = Product(
                    CartItemType.Normal,
                    sale.title ?: "",
                    sale.qty ?: 0,
                    sale.totalPrice ?: BigDecimal.ZERO
                )

                // forced purchased items go to the top of the list
                val index = sale.saleProductSkuOuterId
                // Inserting at index 0 reverses forced items among themselves: with A and C forced
                // and B not, the list grows as [A], then [A, B], then [C, A, B].
                if (replacementList.contains(index)) {
                    itemList.add(0, item)
                } else {
                    itemList.add(item)
                }

                // Gifts are appended at the current end rather than beside their product, so a
                // product moved to the top is separated from its gifts.
                sale.salePageGiftList?.forEach { extraSale ->
                    val gift = Product(
                        CartItemType.ProductGift,
                        extraSale.title ?: "",
                        extraSale.sellingQty ?: 0,
                        BigDecimal.ZERO
                    )
                    itemList.add(gift)
                }
            }
        }

        // soldOutItem
        val data3 = data as ShoppingCartData?
        data3?.soldOutSalePage?.forEach { soldOutSalePage ->
            val soldOutItem = Product(
                CartItemType.Normal,
                soldOutSalePage.title ?: "",
                0,
                soldOutSalePage.totalPrice ?: BigDecimal.ZERO
            )
            // Sold-out pages are listed with quantity 0, after all live products and their gifts
            // and before the promotion rows.
            itemList.add(soldOutItem)
        }

        // freeGift List
        itemList.addAll(buildFreeGiftList())
        return itemList
    }

    fun getPromoCode(): String {
        return (data as ShoppingCartData?)?.promoCodeInfo?.promoCode ?: ""
    }

    fun getShippingFeeDiscount(): BigDecimal {
        val data = data as ShoppingCartData?
        val shippingFee = data?.shippingFee ?: BigDecimal.ZERO
        // The discount comes from the free-shipping entry whose slaveId equals the selected one,
        // and no match gives zero. With no shipping fee the fee counts as zero, so a discount of
        // -30 is capped to 0.
        val shippingFeeDiscount = data?.let {
            it.freeShippingCyteRoList?.find {
                it.slaveId == data.selectedFreeShippingCyteRoSlaveId
            }?.discountPrice
        } ?: BigDecimal.ZERO

        // The discount is capped by its absolute value against the shipping fee, keeping its sign,
        // so a fee of 60 with a coupon of -100 yields -60; a coupon whose magnitude stays within the fee
        // is returned unchanged, sign included.
        return if (shippingFeeDiscount.abs() > shippingFee) (if (shippingFeeDiscount.signum() < 0) shippingFee.negate() else shippingFee) else shippingFeeDiscount
    }

    fun buildFreeGiftList(): List<TotalPriceFreeGift> {
        // The first filter keeps promotions the matcher accepts, or whose condition and discount
        // types both map to FreeGiftReachPriceWithAmount.
        return (data as ShoppingCartData?)?.promotionList?.filter {
            (PromotionConditionMatcher.matches(it.promotionConditionTypeDef, it.promotionConditionDiscountTypeDef) || (
                    PromotionEngineTypeEnum.from(it.promotionConditionTypeDef) == PromotionEngineTypeEnum.FreeGiftReachPriceWithAmount &&
                            PromotionEngineTypeEnum.from(it.promotionConditionDiscountTypeDef) == PromotionEngineTypeEnum.FreeGiftReachPriceWithAmount))
        }?.filter {
            // Promotions whose condition is met are kept, plus unmet ones whose gift is sold out;
            // a null match flag drops the promotion.
            it.isPromotionMatchCondition == true || (it.isPromotionMatchCondition == false && it.isPromotionFreeGiftSoldOut == true)
        }?.map {
            TotalPriceFreeGift(
                CartItemType.TotalFreeGift,
                it.isPromotionMatchCondition ?: false,
                it.conditionTitle ?: "",
                it.discountTitle ?: ""
            )
        } ?: emptyList()
    }

    fun hasValidPromoCode(): Boolean {
        return (data as ShoppingCartData?)?.promoCodeInfo?.let {
            // compareTo ignores scale, so a discount of 0.00 counts as zero. A null discount on a
            // matched code still counts as valid, since null != 0.
            it.isMatched == true && it.discountPrice?.compareTo(BigDecimal.ZERO) != 0
        } ?: false
    }

    fun hasForcedPurchasedItem(): Boolean {
        val data = data as ShoppingCartData?
        val replacementList = data?.retailStoreShippingInfo?.forcedPurchasedList ?: emptyList()

        val data2 = data as ShoppingCartData?
        return if (!data2?.salePageGroupList.isNullOrEmpty()) {
            data2?.salePageGroupList?.any {
                !it.telreMex.isNullOrEmpty() && it.telreMex!!.any { sale ->
                    replacementList.contains(sale.saleProductSkuOuterId)
                }
            } ?: false
        } else false
    }
}
