/*
 * Combines a cached sale page answer with optional real-time data into the read-only view the
 * product screens use. Every getter reads through to the current objects on each call instead of
 * copying them, so a later change to salePageInfo.data shows up at once. Only the six prices and
 * statusDef consult realTimeData first; every other value comes from the sale page info alone.
 */
package com.torlanix.data.model.salepagev2info

import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepage.SalePageImage
import com.torlanix.data.model.salepage.SalePageMajor
import com.torlanix.data.model.salepage.SalePageRealTimeData
import com.torlanix.data.model.salepage.SalePageShippingType
import salepage.bff.model.FreeShippingTypeTagData
import java.math.BigDecimal

/**
 * A sale page as the product screens read it: the sale page info, with the real-time prices and
 * status laid over it where the real-time data has them.
 */
class SalePageWrapper @JvmOverloads constructor(
    val salePageInfo: SalePageV2Info,
    val realTimeData: SalePageRealTimeData = SalePageRealTimeData.EMPTY,
) {
    /**
     * Reads salePageInfo.data anew on each access; since that property is a var, the wrapper
     * follows whatever Data it currently holds.
     */
    private val data: Data
        get() = salePageInfo.data

    val salePageV2InfoReturnCode: String?
        get() = salePageInfo.returnCode

    val salePageId: Int
        get() = data.salePageId

    val title: String?
        get() = data.title

    val shopId: Int
        get() = data.shopId

    val shopName: String?
        get() = data.shopName

    val shopCategoryId: Int
        get() = data.shopCategoryId

    val shopCategoryText: String?
        get() = data.shopCategoryText

    /**
     * Tries the real-time status first, then the cached status, and gives an empty string when
     * both are null, so callers never see null.
     */
    val statusDef: String
        get() = realTimeData.statusDef ?: data.statusDef ?: ""

    val soldOutActionType: String
        get() = data.soldOutActionType ?: ""

    /**
     * Can be null, as its type allows, so callers must handle a page without a known product type.
     */
    val productType: ProductTypeDef?
        get() = ProductTypeDef.from(data.productTypeDef)

    /**
     * A real-time price replaces the cached one only when present. A real-time 90 over a cached
     * 100 gives 90, while a null real-time price, as in SalePageRealTimeData.EMPTY, keeps 100. The
     * five other prices below follow the same rule.
     */
    val price: BigDecimal
        get() = realTimeData.price ?: data.price

    val suggestPrice: BigDecimal
        get() = realTimeData.suggestPrice ?: data.suggestPrice

    val minPrice: BigDecimal
        get() = realTimeData.minPrice ?: data.minPrice

    val maxPrice: BigDecimal
        get() = realTimeData.maxPrice ?: data.maxPrice

    val minSuggestPrice: BigDecimal
        get() = realTimeData.minSuggestPrice ?: data.minSuggestPrice

    val maxSuggestPrice: BigDecimal
        get() = realTimeData.maxSuggestPrice ?: data.maxSuggestPrice

    val sellingStartDateTime: TorlanixDate?
        get() = data.sellingStartDateTime

    val imageList: List<SalePageImage>
        get() = data.imageList

    val mainImageList: List<SalePageImage>
        get() = data.mainImageList

    val firstScreenLeadingYoutubeURL: String?
        get() = data.firstScreenLeadingYoutubeURL

    val firstScreenTailingYoutubeURL: String?
        get() = data.firstScreenTailingYoutubeURL

    val majorList: List<SalePageMajor>
        get() = data.majorList

    /**
     * Pins the getter name so Java callers call getSKUPropertySetList rather than the name Kotlin
     * would derive from skuPropertySetList.
     */
    @get:JvmName("getSKUPropertySetList")
    val skuPropertySetList: List<SKUPropertySet>
        get() = data.skuPropertySetList

    val payProfileTypeDefList: List<String>
        get() = data.payProfileTypeDefList

    val payProfileTypeList: List<PayProfileType>
        get() = data.payProfileTypeList

    val shippingTypeList: List<SalePageShippingType>
        get() = data.shippingTypeList

    val installmentList: List<Data.Installment>
        get() = data.installmentList

    val freeShippingTag: FreeShippingTypeTagData?
        get() = data.freeShippingTag

    val isShareToBuy: Boolean
        get() = data.isShareToBuy

    val isShowTelriNexList: Boolean
        get() = data.isShowTelriNexList

    val telriNexListUri: String?
        get() = data.telriNexListUri

    val isDisplayExcludeCyteRoDiscount: Boolean
        get() = data.isDisplayExcludeCyteRoDiscount

    val isShowSoldQty: Boolean
        get() = data.isShowSoldQty

    val soldQty: Int
        get() = data.soldQty

    val isShowStockQty: Boolean
        get() = data.isShowStockQty

    val purchaseExtraAmountThreshold: BigDecimal?
        get() = data.purchaseExtraAmountThreshold

    val isHiddenSalePage: Boolean
        get() = data.isHiddenSalePage

    val isPointsPayProduct: Boolean
        get() = data.isPointsPayProduct

    val pointsPayPairs: List<PointsPayPairs>
        get() = data.pointsPayPairs

    val isEnableBookingPickupDate: Boolean
        get() = data.isEnableBookingPickupDate

    val prepareDays: Int
        get() = data.prepareDays

    val availablePickupStartDateTime: TorlanixDate?
        get() = data.availablePickupStartDateTime

    val availablePickupEndDateTime: TorlanixDate?
        get() = data.availablePickupEndDateTime

    val locationId: Int?
        get() = data.locationId

    /**
     * Exposed as a function, not a property, so Java and Kotlin callers both use the name
     * getIsPurchaseExtra.
     */
    fun getIsPurchaseExtra(): Boolean = data.isPurchaseExtra

    /**
     * True when the page's SKUs carry properties (e.g. colour or size), so one must be picked before
     * adding to the cart.
     */
    fun hasSKU(): Boolean = data.skuPropertySetList.any { !it.PropertyNameSet.isNullOrEmpty() }

    /**
     * EMPTY wraps a fresh SalePageV2Info, whose Data holds only defaults (salePageId 0, empty
     * lists), together with the empty real-time data, so each of its getters yields those defaults
     * and statusDef yields an empty string.
     */
    companion object {
        /**
         * The shared "no sale page" value; callers compare against it by identity.
         */
        @JvmField
        val EMPTY = SalePageWrapper(SalePageV2Info())
    }
}
