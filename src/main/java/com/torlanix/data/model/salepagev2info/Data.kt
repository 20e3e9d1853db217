/*
 * Holds one sale page as the app models it, filled either by Gson from the JSON names in each
 * SerializedName, or by the secondary constructor from the BFF main info. That constructor does
 * four kinds of conversion. It turns each nullable BFF number or flag into 0, zero or false. It
 * passes every BFF timestamp through TimestampMillis.toTorlanixDate. It copies each nested BFF
 * list, field by field, into new instances of the salepage model classes. Installments and
 * points-pay pairs are rebuilt the same way: a missing interest flag reads as false, and a missing
 * pair point, price or id reads as 0 or zero. payProfileTypeDefList is not read on its own but
 * taken from the pay profile types, dropping those whose def is null, so it can be shorter than
 * payProfileTypeList. Of the Telri Nex list link only its path property is kept, and this
 * constructor leaves eCoupons null.
 */
package com.torlanix.data.model.salepagev2info

import bff.SalePageMainInfo
import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.cytero.CyteRoMemberList.ShopCyteRo
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepage.SalePageGift
import com.torlanix.data.model.salepage.SalePageImage
import com.torlanix.data.model.salepage.SalePageMajor
import com.torlanix.data.model.salepage.SalePageShippingType
import data.gson.TimestampMillis
import salepage.bff.model.FreeShippingTypeTagData
import salepage.bff.model.Promotion
import java.math.BigDecimal

/**
 * The sale page (product page) itself: who sells it, its title, pictures, prices and status, its
 * majors and SKUs, how it can be paid and shipped, and the product page switches. Read by Gson from
 * the sale page API, or built from the BFF main info. Lists are empty, never null, when absent.
 */
data class Data(
    @SerializedName("SalePageId") val salePageId: Int = 0,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("ShopId") val shopId: Int = 0,
    @SerializedName("ShopName") val shopName: String? = null,
    @SerializedName("ShopCategoryId") val shopCategoryId: Int = 0,
    @SerializedName("ShopCategoryText") val shopCategoryText: String? = null,
    @SerializedName("StatusDef") val statusDef: String? = null,
    @SerializedName("SoldOutActionType") val soldOutActionType: String? = null,
    @SerializedName("ProductTypeDef") val productTypeDef: String? = null,
    @SerializedName("Price") val price: BigDecimal = BigDecimal.ZERO,
    @SerializedName("SuggestPrice") val suggestPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("MinPrice") val minPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("MaxPrice") val maxPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("MinSuggestPrice") val minSuggestPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("MaxSuggestPrice") val maxSuggestPrice: BigDecimal = BigDecimal.ZERO,
    @SerializedName("SellingStartDateTime") val sellingStartDateTime: TorlanixDate? = null,
    @SerializedName("ImageList") val imageList: List<SalePageImage> = emptyList(),
    @SerializedName("MainImageList") val mainImageList: List<SalePageImage> = emptyList(),
    @SerializedName("FirstScreenLeadingYoutubeURL") val firstScreenLeadingYoutubeURL: String? = null,
    @SerializedName("FirstScreenTailingYoutubeURL") val firstScreenTailingYoutubeURL: String? = null,
    @SerializedName("MajorList") val majorList: List<SalePageMajor> = emptyList(),
    @SerializedName("SKUPropertySetList") val skuPropertySetList: List<SKUPropertySet> = emptyList(),
    @SerializedName("PayProfileTypeDefList") val payProfileTypeDefList: List<String> = emptyList(),
    @SerializedName("PayProfileTypeList") val payProfileTypeList: List<PayProfileType> = emptyList(),
    @SerializedName("ShippingTypeList") val shippingTypeList: List<SalePageShippingType> = emptyList(),
    @SerializedName("InstallmentList") val installmentList: List<Installment> = emptyList(),
    @SerializedName("FreeShippingTag") val freeShippingTag: FreeShippingTypeTagData? = null,
    @SerializedName("SalePageGiftList") val salePageGiftList: List<SalePageGift> = emptyList(),
    @SerializedName("IsShareToBuy") val isShareToBuy: Boolean = false,
    @SerializedName("IsShowTelriNexList") val isShowTelriNexList: Boolean = false,
    @SerializedName("TelriNexListUri") val telriNexListUri: String? = null,
    @SerializedName("IsDisplayExcludeCyteRoDiscount") val isDisplayExcludeCyteRoDiscount: Boolean = false,
    @SerializedName("IsShowSoldQty") val isShowSoldQty: Boolean = false,
    @SerializedName("SoldQty") val soldQty: Int = 0,
    @SerializedName("IsShowStockQty") val isShowStockQty: Boolean = false,
    @SerializedName("IsPurchaseExtra") val isPurchaseExtra: Boolean = false,
    @SerializedName("PurchaseExtraAmountThreshold") val purchaseExtraAmountThreshold: BigDecimal? = null,
    @SerializedName("IsHiddenSalePage") val isHiddenSalePage: Boolean = false,
    @SerializedName("IsPointsPayProduct") val isPointsPayProduct: Boolean = false,
    @SerializedName("PointsPayPairs") val pointsPayPairs: List<PointsPayPairs> = emptyList(),
    @SerializedName("IsEnableBookingPickupDate") val isEnableBookingPickupDate: Boolean = false,
    @SerializedName("PrepareDays") val prepareDays: Int = 0,
    @SerializedName("AvailablePickupStartDateTime") val availablePickupStartDateTime: TorlanixDate? = null,
    @SerializedName("AvailablePickupEndDateTime") val availablePickupEndDateTime: TorlanixDate? = null,
    @SerializedName("LocationId") val locationId: Int? = null,
    @SerializedName("ECoupons") val eCoupons: List<ShopCyteRo>? = null,
    @SerializedName("Promotions") val promotions: List<Promotion> = emptyList(),
) {
    /**
     * One credit card installment plan of the sale page and the banks that offer it.
     */
    data class Installment(
        @SerializedName("DisplayName") val displayName: String? = null,
        @SerializedName("BankList") val bankList: List<String>? = null,
        @SerializedName("IsHasInterest") val isHasInterest: Boolean = false,
    )

    /**
     * Builds the sale page from the BFF main info; null gives an empty page.
     */
    constructor(mainInfo: SalePageMainInfo?) : this(
        salePageId = mainInfo?.salePageId ?: 0,
        title = mainInfo?.title,
        shopId = mainInfo?.shopId ?: 0,
        shopName = mainInfo?.shopName,
        shopCategoryId = mainInfo?.shopCategoryId ?: 0,
        shopCategoryText = mainInfo?.shopCategoryText,
        statusDef = mainInfo?.statusDef,
        soldOutActionType = mainInfo?.soldOutActionType,
        productTypeDef = mainInfo?.productTypeDef,
        price = mainInfo?.price ?: BigDecimal.ZERO,
        suggestPrice = mainInfo?.suggestPrice ?: BigDecimal.ZERO,
        minPrice = mainInfo?.minPrice ?: BigDecimal.ZERO,
        maxPrice = mainInfo?.maxPrice ?: BigDecimal.ZERO,
        minSuggestPrice = mainInfo?.minSuggestPrice ?: BigDecimal.ZERO,
        maxSuggestPrice = mainInfo?.maxSuggestPrice ?: BigDecimal.ZERO,
        sellingStartDateTime = TimestampMillis.toTorlanixDate(mainInfo?.sellingStartDateTime),
        imageList = mainInfo?.imageList.orEmpty().map { image ->
            SalePageImage().apply {
                // Each BFF image becomes a new SalePageImage with its picture URL, SKU property
                // name set and type copied as sent; because orEmpty is applied before map, a page
                // whose BFF image list is null gets an empty list rather than null.
                PicUrl = image.picUrl
                SKUPropertyNameSet = image.skuPropertyNameSet
                Type = image.type
            }
        },
        mainImageList = mainInfo?.mainImageList.orEmpty().map { image ->
            SalePageImage().apply {
                // Main images are copied the same way into their own new objects, so imageList and
                // mainImageList never share instances, even when the BFF sends the same picture in
                // both.
                PicUrl = image.picUrl
                SKUPropertyNameSet = image.skuPropertyNameSet
                Type = image.type
            }
        },
        firstScreenLeadingYoutubeURL = mainInfo?.firstScreenLeadingYoutubeURL,
        firstScreenTailingYoutubeURL = mainInfo?.firstScreenTailingYoutubeURL,
        majorList = mainInfo?.majorList.orEmpty().map { major ->
            SalePageMajor().apply {
                // A major without a shipping type gets 0 here, since the int field cannot hold
                // null; waiting days, pickup period and product type pass through as sent, so
                // PickupPeriodDays can stay null.
                ShippingTypeDef = major.shippingTypeDef ?: 0
                // Both shipping dates go through the same TimestampMillis conversion as the
                // page-level selling start and pickup dates.
                ShippingDate = TimestampMillis.toTorlanixDate(major.shippingDate)
                ShippingWaitingDays = major.shippingWaitingDays
                ShippingEndDate = TimestampMillis.toTorlanixDate(major.shippingEndDate)
                PickupPeriodDays = major.pickupPeriodDays
                // Each major keeps its own product type, separate from the page-level
                // productTypeDef mapped above.
                ProductTypeDef = major.productTypeDef
            }
        },
        skuPropertySetList = mainInfo?.skuPropertySetList.orEmpty().map { sku ->
            SKUPropertySet().apply {
                // SKU ids, IsShow, OnceQty and CartonQty fall back to 0 or false when the BFF
                // leaves them null; e.g. a SKU sent with only its property sets becomes GoodsSKUId
                // 0, SaleProductSKUId 0, IsShow false, OnceQty 0 and CartonQty 0.
                GoodsSKUId = sku.goodsSKUId ?: 0
                SaleProductSKUId = sku.saleProductSKUId ?: 0
                // The property sets are copied as sent; SalePageWrapper.hasSKU counts a SKU as
                // having properties only when PropertyNameSet is neither null nor empty.
                PropertySet = sku.propertySet
                PropertyNameSet = sku.propertyNameSet
                IsShow = sku.isShow ?: false
                OnceQty = sku.onceQty ?: 0
                CartonQty = sku.cartonQty ?: 0
                // SKU prices are copied with no zero fallback, unlike the page-level prices above,
                // which become zero when the BFF leaves them out.
                Price = sku.price
                SuggestPrice = sku.suggestPrice
            }
        },
        payProfileTypeDefList = mainInfo?.payProfileTypeList.orEmpty().mapNotNull { it.payProfileTypeDef },
        payProfileTypeList = mainInfo?.payProfileTypeList.orEmpty().map { payType ->
            PayProfileType(
                limitedBanks = payType.limitedBanks,
                displayString = payType.displayString,
                payProfileTypeDef = payType.payProfileTypeDef,
                description = payType.description,
                declaration = payType.declaration,
            )
        },
        shippingTypeList = mainInfo?.shippingTypeList.orEmpty().map { shippingType ->
            SalePageShippingType().apply {
                // A shipping type without an id gets id 0; its profile type and display text are
                // copied as sent.
                Id = shippingType.id ?: 0
                ShippingProfileTypeDef = shippingType.shippingProfileTypeDef
                DisplayString = shippingType.displayString
                // Only the string value of the BFF fee type is stored, matching the String field;
                // a missing fee type leaves FeeTypeDef null instead of failing.
                FeeTypeDef = shippingType.feeTypeDef?.value
            }
        },
        installmentList = mainInfo?.installmentList.orEmpty().map { installment ->
            Installment(installment.displayName, installment.bankList, installment.hasInterest ?: false)
        },
        freeShippingTag = mainInfo?.freeShippingTag,
        salePageGiftList = mainInfo?.salePageGiftList.orEmpty().map { gift ->
            SalePageGift().apply {
                // Gift id and selling quantity become 0 when the BFF omits them, so a gift sent
                // with no quantity reads as SellingQty 0; title and picture stay as sent.
                SalePageId = gift.salePageId ?: 0
                Title = gift.title
                PicUrl = gift.picUrl
                SellingQty = gift.sellingQty ?: 0
            }
        },
        isShareToBuy = mainInfo?.isShareToBuy ?: false,
        isShowTelriNexList = mainInfo?.isShowTelriNexList ?: false,
        telriNexListUri = mainInfo?.telriNexListUri?.path,
        isDisplayExcludeCyteRoDiscount = mainInfo?.isDisplayExcludeCyteRoDiscount ?: false,
        isShowSoldQty = mainInfo?.isShowSoldQty ?: false,
        soldQty = mainInfo?.soldQty ?: 0,
        isShowStockQty = mainInfo?.isShowStockQty ?: false,
        isPurchaseExtra = mainInfo?.isPurchaseExtra ?: false,
        purchaseExtraAmountThreshold = mainInfo?.purchaseExtraAmountThreshold,
        isHiddenSalePage = mainInfo?.isHiddenSalePage ?: false,
        isPointsPayProduct = mainInfo?.isPointsPayProduct ?: false,
        pointsPayPairs = mainInfo?.pointsPayPairs.orEmpty().map { pair ->
            PointsPayPairs(pair.pairsPoints ?: 0, pair.pairsPrice ?: BigDecimal.ZERO, pair.pointsPayId ?: 0)
        },
        isEnableBookingPickupDate = mainInfo?.isEnableBookingPickupDate ?: false,
        prepareDays = mainInfo?.prepareDays ?: 0,
        availablePickupStartDateTime = TimestampMillis.toTorlanixDate(mainInfo?.availablePickupStartDateTime),
        availablePickupEndDateTime = TimestampMillis.toTorlanixDate(mainInfo?.availablePickupEndDateTime),
        locationId = mainInfo?.locationId,
        promotions = mainInfo?.promotions.orEmpty(),
    )
}
