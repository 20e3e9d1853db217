/*
 * Holds everything the product page's header row shows, as public mutable fields filled by a
 * single constructor that takes every value by position and stores it unchanged. Nothing here
 * derives, checks or defaults a value: nulls, empty lists and price fields in any order pass
 * straight through to whatever reads them. Lists and date objects are kept by reference, so code
 * holding the same objects shares them with this instance.
 */
package productitems;

import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.salepage.RegularOrderProvider;
import com.torlanix.data.model.salepage.SKUPropertySet;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.data.model.salepage.SalePageMajor;
import com.torlanix.data.model.salepagev2info.PointsPayPairs;
import com.torlanix.product.data.SalePageReviewPreview;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The product page's header row: the pictures, title, prices and sale status of the sale page, its
 * sold and stock counts, majors and pay types, tags, videos, points-pay pairs, pickup booking,
 * SKUs, review preview and regular-order options, as the header view shows them.
 */
public class ProductHeaderItemModel {

    /**
     * A primitive int, so the id always has a value; zero is stored like any other id.
     */
    public int salePageId;

    public String radioBarHtml;

    public List<SalePageImage> imageList;

    public String title;

    /**
     * The single price and the min/max pairs below it are stored independently; nothing here
     * compares them, so min ≤ price ≤ max is not enforced.
     */
    public BigDecimal price;

    public BigDecimal minPrice;

    public BigDecimal maxPrice;

    public BigDecimal suggestPrice;

    public BigDecimal minSuggestPrice;

    public BigDecimal maxSuggestPrice;

    public String statusDef;

    public boolean isDisplayExcludeCyteRoDiscount;

    public boolean isShowSoldQty;

    /**
     * soldQty is kept whatever isShowSoldQty says; nothing here ties the count to the flag, and
     * the same holds for stockQty and isShowStockQty.
     */
    public int soldQty;

    public List<SalePageMajor> majorList;

    public List<String> payProfileTypeDefList;

    public TorlanixDate sellingStartDateTime;

    /**
     * Typed as ArrayList rather than List, so callers must pass that class; the constructor keeps
     * the caller's list itself, so later edits to it show here.
     */
    public ArrayList<String> tags;

    public String firstScreenLeadingYoutubeURL;

    public String firstScreenTailingYoutubeURL;

    public boolean isPurchaseExtra;

    public BigDecimal purchaseExtraAmountThreshold;

    public boolean isHiddenSalePage;

    public boolean hasSku;

    public boolean isShowStockQty;

    public int stockQty;

    public boolean isPointsPayProduct;

    public List<PointsPayPairs> pointsPayPairs;

    public boolean isEnableBookingPickupDate;

    public int prepareDays;

    public TorlanixDate availablePickupStartDateTime;

    public TorlanixDate availablePickupEndDateTime;

    /**
     * The only boxed number among the fields, so it can be null; unboxing it into an int without a
     * null check would throw NullPointerException.
     */
    public Integer locationId;

    public List<SKUPropertySet> skuPropertySetList;

    public SalePageReviewPreview reviewPreview;

    public RegularOrderProvider regularOrderProvider;

    /**
     * All 36 arguments are positional, and many share a type (seven BigDecimals, runs of booleans
     * and ints), so swapping two neighbours still compiles and silently misplaces values; callers
     * must follow this order exactly.
     */
    public ProductHeaderItemModel(int salePageId,
            String radioBarHtml,
            List<SalePageImage> imageList,
            String title,
            BigDecimal price,
            BigDecimal minPrice,
            BigDecimal maxPrice,
            BigDecimal suggestPrice,
            BigDecimal minSuggestPrice,
            BigDecimal maxSuggestPrice,
            String statusDef,
            boolean isDisplayExcludeCyteRoDiscount,
            boolean isShowSoldQty,
            int soldQty,
            List<SalePageMajor> majorList,
            List<String> payProfileTypeDefList,
            TorlanixDate sellingStartDateTime,
            ArrayList<String> tags,
            String firstScreenLeadingYoutubeURL,
            String firstScreenTailingYoutubeURL,
            boolean isPurchaseExtra,
            BigDecimal purchaseExtraAmountThreshold,
            boolean isHiddenSalePage,
            boolean hasSku,
            boolean isShowStockQty,
            int stockQty,
            boolean isPointsPayProduct,
            List<PointsPayPairs> pointsPayPairs,
            boolean isEnableBookingPickupDate,
            int prepareDays,
            TorlanixDate availablePickupStartDateTime,
            TorlanixDate availablePickupEndDateTime,
            Integer locationId,
            List<SKUPropertySet> skuPropertySetList,
            SalePageReviewPreview reviewPreview,
            RegularOrderProvider regularOrderProvider) {
        // Each assignment stores the argument as it arrives; no copy, null check or default is
        // made for any field.
        this.salePageId = salePageId;
        this.radioBarHtml = radioBarHtml;
        this.imageList = imageList;
        this.title = title;
        this.price = price;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.suggestPrice = suggestPrice;
        this.minSuggestPrice = minSuggestPrice;
        this.maxSuggestPrice = maxSuggestPrice;
        this.statusDef = statusDef;
        this.isDisplayExcludeCyteRoDiscount = isDisplayExcludeCyteRoDiscount;
        this.isShowSoldQty = isShowSoldQty;
        this.soldQty = soldQty;
        this.majorList = majorList;
        this.payProfileTypeDefList = payProfileTypeDefList;
        this.sellingStartDateTime = sellingStartDateTime;
        this.tags = tags;
        this.firstScreenLeadingYoutubeURL = firstScreenLeadingYoutubeURL;
        this.firstScreenTailingYoutubeURL = firstScreenTailingYoutubeURL;
        this.isPurchaseExtra = isPurchaseExtra;
        this.purchaseExtraAmountThreshold = purchaseExtraAmountThreshold;
        this.isHiddenSalePage = isHiddenSalePage;
        this.hasSku = hasSku;
        this.isShowStockQty = isShowStockQty;
        this.stockQty = stockQty;
        this.isPointsPayProduct = isPointsPayProduct;
        this.pointsPayPairs = pointsPayPairs;
        this.isEnableBookingPickupDate = isEnableBookingPickupDate;
        this.prepareDays = prepareDays;
        this.availablePickupStartDateTime = availablePickupStartDateTime;
        this.availablePickupEndDateTime = availablePickupEndDateTime;
        // Stored as the boxed Integer it arrives as, so a null location is kept as null.
        this.locationId = locationId;
        this.skuPropertySetList = skuPropertySetList;
        this.reviewPreview = reviewPreview;
        this.regularOrderProvider = regularOrderProvider;
    }
}
