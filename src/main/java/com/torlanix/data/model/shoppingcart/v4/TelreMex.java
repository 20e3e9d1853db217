/*
 * A shopping-cart line item that Gson fills from JSON by the key named on each field and that
 * crosses Android component boundaries as a Parcelable. The getters and setters are plain field
 * accessors, apart from the pay/shipping status, which is kept as a raw int and converted through
 * PayShippingIntersectionStatus on the way in and out, and isWelreRia, which is worked out from
 * productTypeDef. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order with matching read/write calls, because a Parcel carries no field names and is read back
 * strictly in sequence.
 */
package com.torlanix.data.model.shoppingcart.v4;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.salepagev2info.PointsPayPairs;
import com.torlanix.data.model.salepagev2info.ProductTypeDef;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint about unused members and visibility that could be narrower, since most accessors
 * exist for outside callers and for Gson rather than for this class.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class TelreMex implements Parcelable {

    // Key strings equal to the @SerializedName of the matching fields, for example
    // POINTS_PAY_PAIR's value "PointsPayPair" matches pointsPayPair, so code that builds or reads
    // these keys by hand stays aligned with the JSON shape.
    public static final String SALE_PAGE_GROUP_SEQ = "SalePageGroupSeq";
    public static final String SALE_PAGE_ID = "SalePageId";
    public static final String SALE_PRODUCT_SKU_ID = "SaleProductSKUId";
    public static final String QTY = "Qty";
    public static final String SALE_PRODUCT_POINTS_PAY_PAIR = "PointsPayPair";
    public static final String SALE_PRODUCT_SHIPPING_TYPE_DEF = "SaleProductShippingTypeDef";

    // Parcel uses this creator to rebuild instances through the Parcel constructor below, and
    // newArray only allocates an empty typed array of the requested size.
    public static final Parcelable.Creator<TelreMex> CREATOR =
            new Parcelable.Creator<TelreMex>() {
                public TelreMex createFromParcel(Parcel parcel) {
                    return new TelreMex(parcel);
                }

                public TelreMex[] newArray(int size) {
                    return new TelreMex[size];
                }
            };

    // @Expose only has an effect when the Gson instance is built with
    // excludeFieldsWithoutExposeAnnotation; in that case fields lacking it, such as
    // maxDeliverCountSetting or tagIds, are neither read nor written by that Gson.
    @Expose
    @SerializedName("AveragePayment")
    private BigDecimal mAveragePayment;
    @Expose
    @SerializedName("SalePageGroupSeq")
    private Integer SalePageGroupSeq;
    @Expose
    @SerializedName("SalePageId")
    private Integer SalePageId;
    @Expose
    @SerializedName("SaleProductId")
    private Integer SaleProductId;
    @Expose
    @SerializedName("SaleProductSKUId")
    private Integer SaleProductSKUId;
    @Expose
    @SerializedName("Title")
    private String Title;
    @Expose
    @SerializedName("Qty")
    private Integer Qty;
    @Expose
    @SerializedName("QtyLimit")
    private Integer QtyLimit;
    // The money fields that start at BigDecimal.ZERO stay zero when the key is absent from the
    // JSON, because Gson runs the no-arg constructor before filling fields; an explicit JSON null
    // still overwrites them with null.
    @Expose
    @SerializedName("Price")
    private BigDecimal Price = BigDecimal.ZERO;
    @Expose
    @SerializedName("CyteRoDiscount")
    private BigDecimal CyteRoDiscount = BigDecimal.ZERO;
    @Expose
    @SerializedName("PromotionDiscount")
    private BigDecimal PromotionDiscount = BigDecimal.ZERO;
    @Expose
    @SerializedName("ReachQtyPromotionDiscount")
    private BigDecimal ReachQtyPromotionDiscount = BigDecimal.ZERO;
    // TotalDiscount and TotalPayment have no default, so they are null whenever the response omits
    // them, and callers must check before doing arithmetic.
    @Expose
    @SerializedName("TotalDiscount")
    private BigDecimal TotalDiscount;
    @Expose
    @SerializedName("TotalPayment")
    private BigDecimal TotalPayment;
    @Expose
    @SerializedName("TotalPrice")
    private BigDecimal TotalPrice = BigDecimal.ZERO;
    // The lists start empty so a missing key yields an empty list, but a JSON null or a setter
    // call with null leaves the field null, and that null survives a parcel round trip.
    @Expose
    @SerializedName("PayTypeList")
    private List<PayTypeList> mPayTypeList = new ArrayList<>();
    @Expose
    @SerializedName("DeliveryTypeList")
    private List<DeliveryType> mDeliveryTypeList = new ArrayList<>();
    // Unlike its neighbours, this field has no @Expose, so whether Gson fills it depends on how
    // the Gson instance is configured.
    @SerializedName("MaxDeliverCountSetting")
    private int maxDeliverCountSetting;
    @SerializedName("SelectedRegularOrderSetting")
    private SalePageSelectedRegularOrderSetting selectedRegularOrderSetting;
    @Expose
    @SerializedName("SKUPropertyDisplay")
    private String SKUPropertyDisplay;
    // Typed as Object, so Gson fills it with whatever generic structure matches the JSON (maps,
    // lists, strings or numbers) and callers must inspect the runtime type.
    @Expose
    @SerializedName("SKUPropertyDisplayList")
    private Object SKUPropertyDisplayList;
    @Expose
    @SerializedName("PicUrl")
    private String PicUrl;
    @Expose
    @SerializedName("IsLimit")
    private Boolean IsLimit;
    @Expose
    @SerializedName("TemperatureTypeDef")
    private String TemperatureTypeDef;
    @Expose
    @SerializedName("Length")
    private Integer Length;
    @Expose
    @SerializedName("Width")
    private Integer Width;
    @Expose
    @SerializedName("Height")
    private Integer Height;
    @Expose
    @SerializedName("Weight")
    private Integer Weight;
    @Expose
    @SerializedName("SalePageGiftList")
    private List<SalePageGiftList> salePageGiftList = new ArrayList<>();
    @Expose
    @SerializedName("PromotionList")
    private List<SalePagePromotionList> promotionList = new ArrayList<>();
    @Expose
    @SerializedName("SaleProductShippingTypeDef")
    private String saleProductShippingTypeDef;
    @Expose
    @SerializedName("SourceShopCategoryId")
    private Integer mSourceShopCategoryId;
    @Expose
    @SerializedName("IsExcludeCyteRoDiscount")
    private boolean isExcludeCyteRoDiscount;

    @Expose
    @SerializedName("IsExcludeCyteRoByPromotion")
    private boolean isExcludeCyteRoByPromotion;
    @Expose
    @SerializedName("SalePageKindDef")
    private String salePageKindDef;

    @Expose
    @SerializedName("IsPurchaseExtra")
    private Boolean isPurchaseExtra;

    @Expose
    @SerializedName("PurchaseExtraAmountThreshold")
    private BigDecimal purchaseExtraAmountThreshold;

    @Expose
    @SerializedName("Code")
    private String code;

    @Expose
    @SerializedName("IsReachPurchaseExtraAmountThreshold")
    private Boolean isReachPurchaseExtraAmountThreshold;

    @Expose
    @SerializedName("DeliveryPeriodList")
    private List<DeliveryPeriodList> deliveryPeriodList = new ArrayList<>();
    @Expose
    @SerializedName("IsAppOnlyPromotion")
    private Boolean isAppOnlyPromotion;

    @Expose
    @SerializedName("IsApplicableSelectedCyteRo")
    private boolean isApplicableSelectedCyteRo;

    @Expose
    @SerializedName("IsPromotionMutuallyExclusive")
    private boolean isPromotionMutuallyExclusive;

    // tagIds has no initializer, so it is null when the key is absent; writeStringList and
    // createStringArrayList carry that null through a parcel unchanged.
    @SerializedName("TagIds")
    private List<String> tagIds;

    @Expose
    @SerializedName("PointsPayPair")
    @Nullable
    private PointsPayPairs pointsPayPair;

    // This flag is stored apart from the pointsPayPair object, so the two can disagree; each has
    // its own setter and its own slot in the parcel.
    @Expose
    @SerializedName("IsPointsPayPair")
    @Nullable
    private boolean isPointsPayPair;

    @Expose
    @SerializedName("IsGiftCyteRoSalePage")
    private boolean isGiftCyteRoSalePage;

    @SerializedName("IsEnableBookingPickupDate")
    private boolean isEnableBookingPickupDate;

    @SerializedName("IsRetailStoreSalePage")
    private boolean isRetailStoreSalePage;

    // Kept as the raw int from JSON, which lets Gson and the parcel handle it as a primitive, and
    // only turned into the enum in the accessors.
    @SerializedName("PayShippingIntersectionStatus")
    private int payShippingIntersectionStatusNumber;
    @SerializedName("IsExcludePromotionByCyteRo")
    private boolean isExcludePromotionByCyteRo;

    @SerializedName("SaleProductSkuOuterId")
    private String saleProductSkuOuterId;

    @SerializedName("ProductTypeDef")
    private String productTypeDef;

    @SerializedName("WelreRiaProviderTypeDef")
    private String welreRiaProviderTypeDef;

    @SerializedName("WelreRiaDisplayTypeDef")
    private String welreRiaDisplayTypeDef;

    // Gson calls this constructor when it deserializes, which is what makes the field initializers
    // above (the ZERO amounts and the empty lists) take effect.
    public TelreMex() {
        super();
    }

    public Boolean getAppOnlyPromotion() {
        return isAppOnlyPromotion;
    }

    public BigDecimal getAveragePayment() {
        return mAveragePayment;
    }

    public String getCode() {
        return code;
    }

    public List<DeliveryPeriodList> getDeliveryPeriodList() {
        return deliveryPeriodList;
    }

    public List<DeliveryType> getDeliveryTypeList() {
        return mDeliveryTypeList;
    }

    public BigDecimal getCyteRoDiscount() {
        return CyteRoDiscount;
    }

    public Integer getHeight() {
        return Height;
    }

    public boolean getIsExcludeCyteRoDiscount() {
        return this.isExcludeCyteRoDiscount;
    }

    public Boolean getIsLimit() {
        return IsLimit;
    }

    public Boolean getIsPurchaseExtra() {
        return isPurchaseExtra;
    }

    public Integer getLength() {
        return Length;
    }

    public int getMaxDeliverCountSetting() {
        return maxDeliverCountSetting;
    }

    // Converts the stored int on every call, so a value set by Gson or restored from a parcel goes
    // through PayShippingIntersectionStatus.fromInt each time it is read.
    public PayShippingIntersectionStatus getPayShippingIntersectionStatus() {
        return PayShippingIntersectionStatus.fromInt(payShippingIntersectionStatusNumber);
    }

    public List<PayTypeList> getPayTypeList() {
        return mPayTypeList;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public PointsPayPairs getPointsPayPair() {
        return pointsPayPair;
    }

    public BigDecimal getPrice() {
        return Price;
    }

    public BigDecimal getPromotionDiscount() {
        return PromotionDiscount;
    }

    public List<SalePagePromotionList> getPromotionList() {
        return promotionList;
    }

    public BigDecimal getPurchaseExtraAmountThreshold() {
        return purchaseExtraAmountThreshold;
    }

    public Integer getQty() {
        return Qty;
    }

    public Integer getQtyLimit() {
        return QtyLimit;
    }

    public Boolean getReachPurchaseExtraAmountThreshold() {
        return isReachPurchaseExtraAmountThreshold;
    }

    public BigDecimal getReachQtyPromotionDiscount() {
        return ReachQtyPromotionDiscount;
    }

    public String getSKUPropertyDisplay() {
        return SKUPropertyDisplay;
    }

    public Object getSKUPropertyDisplayList() {
        return SKUPropertyDisplayList;
    }

    public List<SalePageGiftList> getSalePageGiftList() {
        return salePageGiftList;
    }

    public Integer getSalePageGroupSeq() {
        return SalePageGroupSeq;
    }

    public Integer getSalePageId() {
        return SalePageId;
    }

    public String getSalePageKindDef() {
        return salePageKindDef;
    }

    public Integer getSaleProductId() {
        return SaleProductId;

    }

    public Integer getSaleProductSKUId() {
        return SaleProductSKUId;

    }

    public String getSaleProductShippingTypeDef() {
        return saleProductShippingTypeDef;
    }

    public String getSaleProductSkuOuterId() {
        return this.saleProductSkuOuterId;
    }

    @Nullable
    public SalePageSelectedRegularOrderSetting getSelectedRegularOrderSetting() {
        return selectedRegularOrderSetting;
    }

    public Integer getSourceShopCategoryId() {
        return mSourceShopCategoryId;
    }

    public List<String> getTagIds() {
        return tagIds;
    }

    public String getTemperatureTypeDef() {
        return TemperatureTypeDef;
    }

    public String getTitle() {
        return Title;
    }

    public BigDecimal getTotalDiscount() {
        return TotalDiscount;
    }

    public BigDecimal getTotalPayment() {
        return TotalPayment;
    }

    public BigDecimal getTotalPrice() {
        return TotalPrice;
    }

    public String getWelreRiaDisplayTypeDef() {
        return this.welreRiaDisplayTypeDef;
    }

    public Integer getWeight() {
        return Weight;
    }

    public Integer getWidth() {
        return Width;
    }

    public boolean isApplicableSelectedCyteRo() {
        return this.isApplicableSelectedCyteRo;
    }

    public boolean isEnableBookingPickupDate() {
        return this.isEnableBookingPickupDate;
    }

    public boolean isExcludeCyteRoByPromotion() {
        return this.isExcludeCyteRoByPromotion;
    }

    public boolean isExcludePromotionByCyteRo() {
        return this.isExcludePromotionByCyteRo;
    }

    public boolean isGiftCyteRoSalePage() {
        return isGiftCyteRoSalePage;
    }

    public boolean isPointsPayPair() {
        return isPointsPayPair;
    }

    public boolean isPromotionMutuallyExclusive() {
        return isPromotionMutuallyExclusive;
    }

    public boolean isRetailStoreSalePage() {
        return isRetailStoreSalePage;
    }

    // True only when ProductTypeDef.from maps productTypeDef to the Virtual constant; == is enough
    // because enum constants are singletons, and the boxed result is never null here.
    public Boolean isWelreRia() {
        return ProductTypeDef.from(this.productTypeDef) == ProductTypeDef.Virtual;
    }

    public void setAppOnlyPromotion(Boolean appOnlyPromotion) {
        isAppOnlyPromotion = appOnlyPromotion;
    }

    public void setApplicableSelectedCyteRo(boolean applicableSelectedCyteRo) {
        isApplicableSelectedCyteRo = applicableSelectedCyteRo;
    }

    public void setDeliveryPeriodList(List<DeliveryPeriodList> deliveryPeriodList) {
        this.deliveryPeriodList = deliveryPeriodList;
    }

    public void setDeliveryTypeList(List<DeliveryType> deliveryTypeList) {
        mDeliveryTypeList = deliveryTypeList;
    }

    public void setCyteRoDiscount(BigDecimal cyteRoDiscount) {
        CyteRoDiscount = cyteRoDiscount;
    }

    public void setExcludeCyteRoByPromotion(boolean excludeCyteRoByPromotion) {
        isExcludeCyteRoByPromotion = excludeCyteRoByPromotion;
    }

    public void setExcludePromotionByCyteRo(boolean excludePromotionByCyteRo) {
        isExcludePromotionByCyteRo = excludePromotionByCyteRo;
    }

    public void setHeight(Integer height) {
        Height = height;
    }

    public void setIsExcludeCyteRoDiscount(boolean isExcludeCyteRoDiscount) {
        this.isExcludeCyteRoDiscount = isExcludeCyteRoDiscount;
    }

    public void setIsGiftCyteRoSalePage(boolean giftCyteRoSalePage) {
        isGiftCyteRoSalePage = giftCyteRoSalePage;
    }

    public void setIsLimit(Boolean limit) {
        IsLimit = limit;
    }

    public void setIsPurchaseExtra(boolean purchaseExtra) {
        isPurchaseExtra = purchaseExtra;
    }

    public void setLength(Integer length) {
        Length = length;
    }

    public void setMaxDeliverCountSetting(int maxDeliverCountSetting) {
        this.maxDeliverCountSetting = maxDeliverCountSetting;
    }

    // status must not be null, because getValue() is called on it directly; the int it returns is
    // what the getter later passes back to fromInt.
    public void setPayShippingIntersectionStatus(PayShippingIntersectionStatus status) {
        this.payShippingIntersectionStatusNumber = status.getValue();
    }

    public void setPayTypeList(List<PayTypeList> payTypeList) {
        mPayTypeList = payTypeList;
    }

    public void setPicUrl(String picUrl) {
        PicUrl = picUrl;
    }

    // Overloaded with the boolean version below; setPointsPayPair(null) resolves here because a
    // primitive boolean cannot take null, while setPointsPayPair(true) sets only the
    // isPointsPayPair flag.
    public void setPointsPayPair(PointsPayPairs pointsPayPair) {
        this.pointsPayPair = pointsPayPair;
    }

    public void setPointsPayPair(boolean isPointsPayPair) {
        this.isPointsPayPair = isPointsPayPair;
    }

    public void setPrice(BigDecimal price) {
        Price = price;
    }

    public void setPromotionDiscount(BigDecimal promotionDiscount) {
        PromotionDiscount = promotionDiscount;
    }

    public void setPromotionList(List<SalePagePromotionList> promotionList) {
        this.promotionList = promotionList;
    }

    public void setPromotionMutuallyExclusive(boolean promotionMutuallyExclusive) {
        isPromotionMutuallyExclusive = promotionMutuallyExclusive;
    }

    public void setQty(Integer qty) {
        Qty = qty;
    }

    public void setQtyLimit(Integer qtyLimit) {
        QtyLimit = qtyLimit;
    }

    public void setReachQtyPromotionDiscount(BigDecimal reachQtyPromotionDiscount) {
        ReachQtyPromotionDiscount = reachQtyPromotionDiscount;
    }

    public void setSKUPropertyDisplay(String SKUPropertyDisplay) {
        this.SKUPropertyDisplay = SKUPropertyDisplay;
    }

    public void setSKUPropertyDisplayList(Object SKUPropertyDisplayList) {
        this.SKUPropertyDisplayList = SKUPropertyDisplayList;
    }

    public void setSalePageGiftList(List<SalePageGiftList> salePageGiftList) {
        this.salePageGiftList = salePageGiftList;
    }

    public void setSalePageGroupSeq(Integer salePageGroupSeq) {
        SalePageGroupSeq = salePageGroupSeq;
    }

    public void setSalePageId(Integer salePageId) {
        SalePageId = salePageId;
    }

    public void setSaleProductId(Integer saleProductId) {
        SaleProductId = saleProductId;
    }

    public void setSaleProductShippingTypeDef(String saleProductShippingTypeDef) {
        this.saleProductShippingTypeDef = saleProductShippingTypeDef;
    }

    public void setSaleProductSkuOuterId(String saleProductSkuOuterId) {
    }

    public void setSaleProductSKUId(Integer saleProductSKUId) {
        SaleProductSKUId = saleProductSKUId;

    }

    public void setSelectedRegularOrderSetting(@Nullable SalePageSelectedRegularOrderSetting selectedRegularOrderSetting) {
        this.selectedRegularOrderSetting = selectedRegularOrderSetting;
    }

    public void setTagIds(List<String> tagIds) {
        this.tagIds = tagIds;
    }

    public void setTemperatureTypeDef(String temperatureTypeDef) {
        TemperatureTypeDef = temperatureTypeDef;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setTotalDiscount(BigDecimal totalDiscount) {
        TotalDiscount = totalDiscount;
    }

    public void setTotalPayment(BigDecimal totalPayment) {
        TotalPayment = totalPayment;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        TotalPrice = totalPrice;
    }

    public void setWeight(Integer weight) {
        Weight = weight;
    }

    public void setWidth(Integer width) {
        Width = width;
    }

    // Returns 0 to declare that the parcel content holds no file descriptors.
    @Override
    public int describeContents() {
        return 0;
    }

    // The order of writes is the wire format: each line must match the line in the same position
    // in TelreMex(Parcel), so adding a field means appending to both or inserting at the same
    // place in both.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue writes a type tag before the value, so a null Integer, Boolean or BigDecimal
        // is restored as null rather than 0 or false, and BigDecimal travels through Java
        // serialization.
        out.writeValue(mAveragePayment);
        out.writeValue(SalePageGroupSeq);
        out.writeValue(SalePageId);
        out.writeValue(SaleProductId);
        out.writeValue(SaleProductSKUId);
        out.writeString(Title);
        out.writeValue(Qty);
        out.writeValue(QtyLimit);
        out.writeValue(Price);
        out.writeValue(CyteRoDiscount);
        out.writeValue(PromotionDiscount);
        out.writeValue(ReachQtyPromotionDiscount);
        out.writeValue(TotalDiscount);
        out.writeValue(TotalPayment);
        out.writeValue(TotalPrice);
        // writeTypedList writes a length followed by each element's own writeToParcel, and writes
        // a marker for a null list so that createTypedArrayList returns null on the other side.
        out.writeTypedList(mPayTypeList);
        out.writeTypedList(mDeliveryTypeList);
        // Primitive ints use writeInt and must be read back with readInt; mixing these with
        // writeValue/readValue would shift every later field.
        out.writeInt(this.maxDeliverCountSetting);
        // writeParcelable records the concrete class name as well, so readParcelable can rebuild a
        // null or non-null setting with the class loader passed on the read side.
        out.writeParcelable(this.selectedRegularOrderSetting, flags);
        out.writeString(SKUPropertyDisplay);
        out.writeString(PicUrl);
        out.writeValue(IsLimit);
        out.writeString(TemperatureTypeDef);
        out.writeValue(Length);
        out.writeValue(Width);
        out.writeValue(Height);
        out.writeValue(Weight);
        out.writeTypedList(salePageGiftList);
        out.writeTypedList(promotionList);
        out.writeString(saleProductShippingTypeDef);
        out.writeValue(mSourceShopCategoryId);
        // Primitive booleans here are packed as a single byte, 1 or 0, and decoded as readByte()
        // != 0.
        out.writeByte(isExcludeCyteRoDiscount ? (byte) 1 : (byte) 0);
        out.writeByte(isExcludeCyteRoByPromotion ? (byte) 1 : (byte) 0);
        out.writeString(salePageKindDef);
        out.writeValue(isPurchaseExtra);
        out.writeValue(purchaseExtraAmountThreshold);
        out.writeString(code);
        out.writeValue(isReachPurchaseExtraAmountThreshold);
        out.writeTypedList(deliveryPeriodList);
        out.writeValue(isAppOnlyPromotion);
        // These two primitive booleans go through writeValue and are boxed to Boolean, so the read
        // side must use readValue and unbox, not readByte, to stay in step.
        out.writeValue(isApplicableSelectedCyteRo);
        out.writeValue(isPromotionMutuallyExclusive);
        // Writes the list length and then each string, or a null marker, to pair with
        // createStringArrayList.
        out.writeStringList(tagIds);
        // writeValue supports only types Parcel knows, such as Parcelable or Serializable, and
        // throws for any other, so PointsPayPairs must be one of those for this line to work.
        out.writeValue(pointsPayPair);
        out.writeByte(isPointsPayPair ? (byte) 1 : (byte) 0);
        out.writeByte(isGiftCyteRoSalePage ? (byte) 1 : (byte) 0);
        out.writeByte(isEnableBookingPickupDate ? (byte) 1 : (byte) 0);
        out.writeByte(isRetailStoreSalePage ? (byte) 1 : (byte) 0);
        // The status travels as its raw int and is read back with readInt, so no enum conversion
        // happens during parceling.
        out.writeInt(this.payShippingIntersectionStatusNumber);
        out.writeByte(isExcludePromotionByCyteRo ? (byte) 1 : (byte) 0);
        out.writeString(this.saleProductSkuOuterId);
        out.writeString(this.productTypeDef);
        out.writeString(this.welreRiaProviderTypeDef);
        out.writeString(this.welreRiaDisplayTypeDef);
    }

    // Reads fields in exactly the order writeToParcel wrote them; a read that is missing, extra or
    // of the wrong kind misaligns every following field and usually surfaces as a
    // ClassCastException or wrong values.
    public TelreMex(Parcel in) {
        // readValue reads the type tag written by writeValue, then builds the value with the given
        // class loader; the cast matches the type that was written on the same line of
        // writeToParcel.
        mAveragePayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        SalePageGroupSeq = (Integer) in.readValue(Integer.class.getClassLoader());
        SalePageId = (Integer) in.readValue(Integer.class.getClassLoader());
        SaleProductId = (Integer) in.readValue(Integer.class.getClassLoader());
        SaleProductSKUId = (Integer) in.readValue(Integer.class.getClassLoader());
        Title = in.readString();
        Qty = (Integer) in.readValue(Integer.class.getClassLoader());
        QtyLimit = (Integer) in.readValue(Integer.class.getClassLoader());
        Price = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        CyteRoDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        PromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        ReachQtyPromotionDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        TotalDiscount = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        TotalPayment = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        TotalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        // Each list element is rebuilt through the element type's CREATOR, so those element
        // classes must write and read their own fields in the same order as well.
        mPayTypeList = in.createTypedArrayList(PayTypeList.CREATOR);
        mDeliveryTypeList = in.createTypedArrayList(DeliveryType.CREATOR);
        this.maxDeliverCountSetting = in.readInt();
        // Returns null if null was written; otherwise it loads the stored class name through this
        // class loader.
        this.selectedRegularOrderSetting = in.readParcelable(SalePageSelectedRegularOrderSetting.class.getClassLoader());
        SKUPropertyDisplay = in.readString();
        PicUrl = in.readString();
        IsLimit = (Boolean) in.readValue(Boolean.class.getClassLoader());
        TemperatureTypeDef = in.readString();
        Length = (Integer) in.readValue(Integer.class.getClassLoader());
        Width = (Integer) in.readValue(Integer.class.getClassLoader());
        Height = (Integer) in.readValue(Integer.class.getClassLoader());
        Weight = (Integer) in.readValue(Integer.class.getClassLoader());
        salePageGiftList = in.createTypedArrayList(SalePageGiftList.CREATOR);
        promotionList = in.createTypedArrayList(SalePagePromotionList.CREATOR);
        saleProductShippingTypeDef = in.readString();
        mSourceShopCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
        // Any non-zero byte counts as true, matching the 1/0 bytes written for the primitive
        // flags.
        isExcludeCyteRoDiscount = in.readByte() != 0;
        isExcludeCyteRoByPromotion = in.readByte() != 0;
        salePageKindDef = in.readString();
        isPurchaseExtra = (Boolean) in.readValue(Boolean.class.getClassLoader());
        purchaseExtraAmountThreshold = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        code = in.readString();
        isReachPurchaseExtraAmountThreshold = (Boolean) in.readValue(Boolean.class.getClassLoader());
        deliveryPeriodList = in.createTypedArrayList(DeliveryPeriodList.CREATOR);
        isAppOnlyPromotion = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Unboxes the Boolean that writeValue produced from the primitive field; this works
        // because the boxed write of a primitive is never null.
        isApplicableSelectedCyteRo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPromotionMutuallyExclusive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Restores null or a new ArrayList of the written strings, pairing with writeStringList.
        tagIds = in.createStringArrayList();
        pointsPayPair = (PointsPayPairs) in.readValue(PointsPayPairs.class.getClassLoader());
        isPointsPayPair = in.readByte() != 0;
        isGiftCyteRoSalePage = in.readByte() != 0;
        isEnableBookingPickupDate = in.readByte() != 0;
        isRetailStoreSalePage = in.readByte() != 0;
        payShippingIntersectionStatusNumber = in.readInt();
        isExcludePromotionByCyteRo = in.readByte() != 0;
        saleProductSkuOuterId = in.readString();
        productTypeDef = in.readString();
        welreRiaProviderTypeDef = in.readString();
        // This is the last field read, matching the last write; fields added later belong after
        // this line and after the last write in writeToParcel.
        welreRiaDisplayTypeDef = in.readString();
    }
}
