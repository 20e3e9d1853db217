package bff

import app.config.AppConfig
import app.config.StockStatus
import com.torlanix.graphql.api.salePage.Android_salePageQuery
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery
import data.gson.TimestampMillis
import salepage.bff.model.FreeShippingTypeTagData
import salepage.bff.model.InstallmentListData
import salepage.bff.model.MajorListData
import salepage.bff.model.PayProfileType
import salepage.bff.model.PointsPayPair
import salepage.bff.model.Promotion
import salepage.bff.model.SKUPropertySet
import salepage.bff.model.SalePageGift
import salepage.bff.model.SalePageImage
import salepage.bff.model.ShippingType
import salepage.bff.model.TelriNexListUri
import java.math.BigDecimal

/**
 * The BFF main info of one sale page, joined from the sale page query (title, prices, pictures,
 * SKUs, pay and shipping types) and the extra query (installments, tags, pickup booking). Fields neither query carries stay null; null entries of the query lists are dropped.
 */
data class SalePageMainInfo(
    val salePageId: Int? = null,
    val title: String? = null,
    val shopId: Int? = null,
    val shopName: String? = null,
    val shopCategoryId: Int? = null,
    val shopCategoryText: String? = null,
    val statusDef: String? = null,
    val soldOutActionType: String? = null,
    val productTypeDef: String? = null,
    val price: BigDecimal? = null,
    val suggestPrice: BigDecimal? = null,
    val minPrice: BigDecimal? = null,
    val maxPrice: BigDecimal? = null,
    val minSuggestPrice: BigDecimal? = null,
    val maxSuggestPrice: BigDecimal? = null,
    val sellingStartDateTime: TimestampMillis? = null,
    val imageList: List<SalePageImage>? = null,
    val mainImageList: List<SalePageImage>? = null,
    val firstScreenLeadingYoutubeURL: String? = null,
    val firstScreenTailingYoutubeURL: String? = null,
    val majorList: List<MajorListData>? = null,
    val skuPropertySetList: List<SKUPropertySet>? = null,
    val payProfileTypeList: List<PayProfileType>? = null,
    val shippingTypeList: List<ShippingType>? = null,
    val installmentList: List<InstallmentListData>? = null,
    val freeShippingTag: FreeShippingTypeTagData? = null,
    val salePageGiftList: List<SalePageGift>? = null,
    val isShareToBuy: Boolean? = null,
    val isShowTelriNexList: Boolean? = null,
    val telriNexListUri: TelriNexListUri? = null,
    val isDisplayExcludeCyteRoDiscount: Boolean? = null,
    val isShowSoldQty: Boolean? = null,
    val soldQty: Int? = null,
    val isShowStockQty: Boolean? = null,
    val isPurchaseExtra: Boolean? = null,
    val purchaseExtraAmountThreshold: BigDecimal? = null,
    val isHiddenSalePage: Boolean? = null,
    val isPointsPayProduct: Boolean? = null,
    val pointsPayPairs: List<PointsPayPair>? = null,
    val isEnableBookingPickupDate: Boolean? = null,
    val prepareDays: Int? = null,
    val availablePickupStartDateTime: TimestampMillis? = null,
    val availablePickupEndDateTime: TimestampMillis? = null,
    val locationId: Int? = null,
    val promotions: List<Promotion>? = null,
) {
    /**
     * Joins the two queries' main info. The price range is the range of the SKU prices (the page
     * price when no SKU has one); the main pictures are the page pictures, the main video leads the
     * first screen, and a page with points-pay pairs is a points-pay product. Neither query names what
     * a sold-out SKU offers: it is the shop's back-in-stock alert switch (app settings).
     */
    constructor(
        main: Android_salePageQuery.MainInfo,
        extra: Android_salePage_extraQuery.MainInfo,
    ) : this(
        salePageId = main.salePageId,
        title = main.title,
        statusDef = main.statusDef,
        soldOutActionType = StockStatus.BACK_IN_STOCK_ALERT.value.takeIf { AppConfig.featureToggles.isBackInStockAlertEnabled },
        productTypeDef = main.majorList?.productTypeDef,
        price = main.price?.let { BigDecimal(it.toString()) },
        suggestPrice = main.suggestPrice?.let { BigDecimal(it.toString()) },
        minPrice = main.skuPropertySetList.orEmpty().mapNotNull { it?.price }.minOrNull()
            ?.let { BigDecimal(it.toString()) } ?: main.price?.let { BigDecimal(it.toString()) },
        maxPrice = main.skuPropertySetList.orEmpty().mapNotNull { it?.price }.maxOrNull()
            ?.let { BigDecimal(it.toString()) } ?: main.price?.let { BigDecimal(it.toString()) },
        minSuggestPrice = main.skuPropertySetList.orEmpty().mapNotNull { it?.suggestPrice }.minOrNull()
            ?.let { BigDecimal(it.toString()) } ?: main.suggestPrice?.let { BigDecimal(it.toString()) },
        maxSuggestPrice = main.skuPropertySetList.orEmpty().mapNotNull { it?.suggestPrice }.maxOrNull()
            ?.let { BigDecimal(it.toString()) } ?: main.suggestPrice?.let { BigDecimal(it.toString()) },
        sellingStartDateTime = main.sellingStartDateTime,
        imageList = main.imageList?.filterNotNull()?.map { SalePageImage(it) },
        mainImageList = main.imageList?.filterNotNull()?.map { SalePageImage(it) },
        firstScreenLeadingYoutubeURL = main.mainImageVideo?.videoUrl,
        majorList = listOfNotNull(main.majorList?.let { MajorListData(it) }),
        skuPropertySetList = main.skuPropertySetList?.filterNotNull()?.map { SKUPropertySet(it) },
        payProfileTypeList = main.payProfileTypeList?.filterNotNull()?.map { PayProfileType(it) },
        shippingTypeList = main.shippingTypeList?.filterNotNull()?.map { ShippingType(it) },
        installmentList = extra.installmentList?.filterNotNull()?.map { InstallmentListData(it) },
        freeShippingTag = extra.freeShippingTypeTag?.let { FreeShippingTypeTagData(it) },
        salePageGiftList = main.salePageGiftList?.filterNotNull()?.map { SalePageGift(it) },
        isShowTelriNexList = extra.isShowTelriNexList,
        telriNexListUri = extra.telriNexListUri?.let { TelriNexListUri(it) },
        isDisplayExcludeCyteRoDiscount = extra.isDisplayExcludeCyteRoDiscount,
        isShowSoldQty = extra.isShowSoldQty,
        soldQty = extra.soldQty,
        isShowStockQty = extra.isShowStockQty,
        isPurchaseExtra = extra.isPurchaseExtra,
        purchaseExtraAmountThreshold = extra.purchaseExtraAmountThresholdV2?.let { BigDecimal(it.toString()) },
        isPointsPayProduct = !main.pointsPayPairsList.isNullOrEmpty(),
        pointsPayPairs = main.pointsPayPairsList?.filterNotNull()?.map { PointsPayPair(it) },
        isEnableBookingPickupDate = extra.isEnableBookingPickupDate,
        prepareDays = extra.prepareDays,
        availablePickupStartDateTime = extra.availablePickupStartDateTime,
        availablePickupEndDateTime = extra.availablePickupEndDateTime,
        locationId = extra.locationId,
        promotions = extra.promotions?.filterNotNull()?.map { Promotion(it) },
    )
}
