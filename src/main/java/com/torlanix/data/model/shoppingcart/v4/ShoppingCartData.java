/*
 * Holds the calculated cart as Gson parses it from the cart JSON: every private field is filled
 * through its SerializedName key, and the getters hand the stored values back unchanged. The class
 * has no setters. Getters return the parsed lists and objects themselves, not copies, so a caller
 * that edits one changes it for every other reader. Primitive fields fall back to 0 or false when
 * their key is absent, while boxed and object fields stay null. The nested CheckoutType,
 * LoyaltyPoint and CyteRoClaimAll classes are parsed the same way from nested JSON objects.
 */
package com.torlanix.data.model.shoppingcart.v4;

import com.google.gson.annotations.SerializedName;
import com.torlanix.data.model.cytero.CyteRoCouponDetail;
import com.torlanix.data.model.cytero.GiftCyteRoDetail;
import com.torlanix.data.model.cytero.ShippingCouponDetail;
import java.math.BigDecimal;
import java.util.List;

/**
 * The calculated cart: its item groups and the items that cannot be checked out (sold out, unmapped to the
 * chosen shipping, short of points ...), the promotions and coupons that apply, the chosen shipping and
 * pay types, shipping areas and delivery periods, and the totals. Lists may be null when absent.
 */
public class ShoppingCartData {

    /**
     * Primitive int: an absent ShopId parses as 0.
     */
    @SerializedName("ShopId")
    private int shopId;

    /**
     * Item groups, each holding its own TelreMex list; the list is null when SalePageGroupList is
     * absent, so callers must check before iterating.
     */
    @SerializedName("SalePageGroupList")
    private List<SalePageGroupList> salePageGroupList;

    /**
     * Mapped from the GiftCyteRoSalePage key, not a key named after the field, and it uses the
     * same SalePageGroupList shape as the main groups. Renaming the field is harmless, but
     * changing the key string breaks parsing.
     */
    @SerializedName("GiftCyteRoSalePage")
    private List<SalePageGroupList> salePageGiftCyteRoGroupList;

    /**
     * Six TelreMex lists follow, one per reason an item cannot be checked out; each stays null
     * when its key is absent.
     */
    @SerializedName("SoldoutTelreMex")
    private List<TelreMex> soldoutTelreMex;

    @SerializedName("UnMappingCheckoutTelreMex")
    private List<TelreMex> unMappingCheckoutTelreMex;

    @SerializedName("NonRetailSameCartTelreMex")
    private List<TelreMex> nonRetailSameCartTelreMex;

    @SerializedName("UnReachPurchaseExtraAmountThresholdTelreMex")
    private List<TelreMex> unReachPurchaseExtraAmountThresholdTelreMex;

    @SerializedName("InsufficientPointsTelreMex")
    private List<TelreMex> insufficientPointsTelreMex;

    @SerializedName("NoAvailableCheckoutPeriodTelreMex")
    private List<TelreMex> noAvailableCheckoutPeriodTelreMex;

    @SerializedName("PromotionList")
    private List<PromotionList> promotionList;

    @SerializedName("ReachQtyPromotionList")
    private List<ReachQtyPromotionList> reachQtyPromotionList;

    @SerializedName("PromoCodeInfo")
    private PromoCodeInfo promoCodeInfo;

    /**
     * Primitive boolean, so a missing HasActiveCyteroCode reads as false. The key spells Cytero
     * with a lower-case r, unlike the CyteRo keys around it.
     */
    @SerializedName("HasActiveCyteroCode")
    private boolean hasActiveCyteroCode;

    /**
     * Mapped from the CyteRoList key; the field can be renamed freely, but the key string must
     * match the JSON.
     */
    @SerializedName("CyteRoList")
    private List<CyteRoCouponDetail> cyteRoCouponDetailList;

    /**
     * Primitive long: an absent SelectedCyteRoSlaveId parses as 0, so a 0 cannot be told apart
     * from a missing key.
     */
    @SerializedName("SelectedCyteRoSlaveId")
    private long selectedCyteRoSlaveId;

    @SerializedName("CyteRoDiscount")
    private BigDecimal cyteRoDiscount;

    @SerializedName("CyteRoClaimAll")
    private CyteRoClaimAll cyteRoClaimAll;

    @SerializedName("GiftCyteRoList")
    private List<GiftCyteRoDetail> giftCyteRoCouponDetailList;

    /**
     * Mapped from FreeShippingCyteRoList. Its selected id below comes from
     * SelectedFreeShippingCyteRoSlaveId and also falls back to 0 when that key is absent.
     */
    @SerializedName("FreeShippingCyteRoList")
    private List<ShippingCouponDetail> shippingCouponDetailList;

    @SerializedName("SelectedFreeShippingCyteRoSlaveId")
    private long selectedShippingCyteRoSlaveId;

    /**
     * A nested object parsed into the static CheckoutType class below; it is null when the key is
     * absent.
     */
    @SerializedName("CheckoutType")
    private CheckoutType checkoutType;

    /**
     * The selected pay and shipping groups use the same DisplayPayType and DisplayShippingType
     * types as the lists inside CheckoutType.
     */
    @SerializedName("SelectedCheckoutPayTypeGroup")
    private DisplayPayType selectedCheckoutPayTypeGroup;

    @SerializedName("SelectedCheckoutShippingTypeGroup")
    private DisplayShippingType selectedCheckoutShippingTypeGroup;

    @SerializedName("SelectedShippingArea")
    private ShippingArea selectedShippingArea;

    @SerializedName("ShippingAreaList")
    private List<ShippingArea> shippingAreaList;

    /**
     * Mapped from SubShippingAreas; it has the same ShippingArea type as shippingAreaList and is
     * null when absent.
     */
    @SerializedName("SubShippingAreas")
    private List<ShippingArea> subShippingAreaList;

    /**
     * Boxed Booleans: each of these three is null when its key is absent, so unboxing one to
     * boolean without a null check throws NullPointerException.
     */
    @SerializedName("CanOverseaShipping")
    private Boolean canOverseaShipping;

    @SerializedName("HasAbroadStorePickup")
    private Boolean hasAbroadStorePickup;

    @SerializedName("IsAllSubShippingAreasPopulated")
    private Boolean isAllSubShippingAreasPopulated;

    @SerializedName("SelectedDeliveryPeriodList")
    private List<SelectedDeliveryPeriod> selectedDeliveryPeriodList;

    /**
     * Mapped from SelectedMaxDeliveryCountList; the field name drops the List suffix of the key.
     */
    @SerializedName("SelectedMaxDeliveryCountList")
    private List<SelectedMaxDeliveryCount> selectedMaxDeliveryCounts;

    @SerializedName("LocationInfoEntity")
    private LocationInfoEntity locationInfoEntity;

    @SerializedName("RetailStoreShippingInfo")
    private RetailStoreShippingInfo retailStoreShippingInfo;

    @SerializedName("NextStepButtonInfo")
    private NextStepButtonInfo nextStepButtonInfo;

    @SerializedName("NextStepAlert")
    private NextStepAlert nextStepAlert;

    @SerializedName("Overweight")
    private Overweight overweight;

    @SerializedName("LoyaltyPoint")
    private LoyaltyPoint loyaltyPoint;

    /**
     * Primitive ints: TotalQty and TotalSalePageCount parse as 0 when absent.
     */
    @SerializedName("TotalQty")
    private int totalQty;

    @SerializedName("TotalSalePageCount")
    private int totalSalePageCount;

    /**
     * Money and weight totals are BigDecimal, so the JSON number is kept exact. Each is null when
     * its key is absent, so any arithmetic on them needs a null check first.
     */
    @SerializedName("TotalPayment")
    private BigDecimal totalPayment;

    @SerializedName("SubTotalPayment")
    private BigDecimal subTotalPayment;

    @SerializedName("TotalFee")
    private BigDecimal totalFee;

    @SerializedName("TotalWeight")
    private BigDecimal totalWeight;

    /**
     * Boxed Long, so it is null rather than 0 when SelectedDesignatePaymentPromotionId is absent,
     * unlike the primitive selected coupon ids above, which fall back to 0.
     */
    @SerializedName("SelectedDesignatePaymentPromotionId")
    private Long selectedDesignatePaymentPromotionId;

    @SerializedName("UnReachPurchaseExtraAmount")
    private BigDecimal unReachPurchaseExtraAmount;

    /**
     * Public no-arg constructor that Gson uses to create the instance before it fills the fields
     * by reflection.
     */
    public ShoppingCartData() {
    }

    public int getShopId() {
        return shopId;
    }

    /**
     * Returns the parsed list itself, so edits made by the caller are seen by every later call.
     */
    public List<SalePageGroupList> getSalePageGroupList() {
        return salePageGroupList;
    }

    public List<SalePageGroupList> getSalePageGiftCyteRoGroupList() {
        return salePageGiftCyteRoGroupList;
    }

    public List<TelreMex> getSoldoutTelreMex() {
        return soldoutTelreMex;
    }

    public List<TelreMex> getUnMappingCheckoutTelreMex() {
        return unMappingCheckoutTelreMex;
    }

    public List<TelreMex> getNonRetailSameCartTelreMex() {
        return nonRetailSameCartTelreMex;
    }

    public List<TelreMex> getUnReachPurchaseExtraAmountThresholdTelreMex() {
        return unReachPurchaseExtraAmountThresholdTelreMex;
    }

    public List<TelreMex> getInsufficientPointsTelreMex() {
        return insufficientPointsTelreMex;
    }

    public List<TelreMex> getNoAvailableCheckoutPeriodTelreMex() {
        return noAvailableCheckoutPeriodTelreMex;
    }

    public List<PromotionList> getPromotionList() {
        return promotionList;
    }

    public List<ReachQtyPromotionList> getReachQtyPromotionList() {
        return reachQtyPromotionList;
    }

    public PromoCodeInfo getPromoCodeInfo() {
        return promoCodeInfo;
    }

    public boolean getHasActiveCyteroCode() {
        return hasActiveCyteroCode;
    }

    public List<CyteRoCouponDetail> getCyteRoCouponDetailList() {
        return cyteRoCouponDetailList;
    }

    public long getSelectedCyteRoSlaveId() {
        return selectedCyteRoSlaveId;
    }

    public BigDecimal getCyteRoDiscount() {
        return cyteRoDiscount;
    }

    public CyteRoClaimAll getCyteRoClaimAll() {
        return cyteRoClaimAll;
    }

    public List<GiftCyteRoDetail> getGiftCyteRoCouponDetailList() {
        return giftCyteRoCouponDetailList;
    }

    public List<ShippingCouponDetail> getShippingCouponDetailList() {
        return shippingCouponDetailList;
    }

    public long getSelectedShippingCyteRoSlaveId() {
        return selectedShippingCyteRoSlaveId;
    }

    public CheckoutType getCheckoutType() {
        return checkoutType;
    }

    public DisplayPayType getSelectedCheckoutPayTypeGroup() {
        return selectedCheckoutPayTypeGroup;
    }

    public DisplayShippingType getSelectedCheckoutShippingTypeGroup() {
        return selectedCheckoutShippingTypeGroup;
    }

    public ShippingArea getSelectedShippingArea() {
        return selectedShippingArea;
    }

    public List<ShippingArea> getShippingAreaList() {
        return shippingAreaList;
    }

    public List<ShippingArea> getSubShippingAreaList() {
        return subShippingAreaList;
    }

    public Boolean getCanOverseaShipping() {
        return canOverseaShipping;
    }

    public Boolean getHasAbroadStorePickup() {
        return hasAbroadStorePickup;
    }

    /**
     * Returns null, not false, when IsAllSubShippingAreasPopulated was absent.
     */
    public Boolean getIsAllSubShippingAreasPopulated() {
        return isAllSubShippingAreasPopulated;
    }

    public List<SelectedDeliveryPeriod> getSelectedDeliveryPeriodList() {
        return selectedDeliveryPeriodList;
    }

    public List<SelectedMaxDeliveryCount> getSelectedMaxDeliveryCounts() {
        return selectedMaxDeliveryCounts;
    }

    public LocationInfoEntity getLocationInfoEntity() {
        return locationInfoEntity;
    }

    public RetailStoreShippingInfo getRetailStoreShippingInfo() {
        return retailStoreShippingInfo;
    }

    public NextStepButtonInfo getNextStepButtonInfo() {
        return nextStepButtonInfo;
    }

    public NextStepAlert getNextStepAlert() {
        return nextStepAlert;
    }

    public Overweight getOverweight() {
        return overweight;
    }

    public LoyaltyPoint getLoyaltyPoint() {
        return loyaltyPoint;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public int getTotalSalePageCount() {
        return totalSalePageCount;
    }

    public BigDecimal getTotalPayment() {
        return totalPayment;
    }

    public BigDecimal getSubTotalPayment() {
        return subTotalPayment;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public Long getSelectedDesignatePaymentPromotionId() {
        return selectedDesignatePaymentPromotionId;
    }

    /**
     * Null when UnReachPurchaseExtraAmount is absent; no default is set.
     */
    public BigDecimal getUnReachPurchaseExtraAmount() {
        return unReachPurchaseExtraAmount;
    }

    /**
     * The shipping and pay types the cart can be checked out with, the hints to show about them, and
     * whether the cart total breaks a shipping or pay type limit.
     */
    public static class CheckoutType {

        /**
         * CheckoutType has no explicit constructor, so Gson builds it through the implicit no-arg
         * one and then fills these fields.
         */
        @SerializedName("DisplayShippingTypeList")
        private List<DisplayShippingType> displayShippingTypeList;

        @SerializedName("DisplayPayTypeList")
        private List<DisplayPayType> displayPayTypeList;

        /**
         * OriginPayTypeList stays as raw strings, while DisplayPayTypeList is parsed into
         * DisplayPayType objects.
         */
        @SerializedName("OriginPayTypeList")
        private List<String> originPayTypeList;

        @SerializedName("ShopShippingTypeHints")
        private List<String> shopShippingTypeHints;

        @SerializedName("DisplayMessage")
        private String displayMessage;

        /**
         * The two over-limit flags are primitive and read false when absent, but the
         * under-lower-limit flag below is a boxed Boolean that stays null.
         */
        @SerializedName("IsTotalPriceOverShippingLimit")
        private boolean isTotalPriceOverShippingLimit;

        @SerializedName("IsTotalPriceOverPayTypeLimit")
        private boolean isTotalPriceOverPayTypeLimit;

        @SerializedName("TotalPriceUnderPayTypeLowerLimit")
        private Boolean totalPriceUnderPayTypeLowerLimit;

        /**
         * Price limits are BigDecimal and null when absent; for example, a missing
         * ShippingMaxPriceLimit makes getShippingMaxPriceLimit() return null.
         */
        @SerializedName("MaxOverLimitPayTypePrice")
        private BigDecimal maxOverLimitPayTypePrice;

        @SerializedName("ShippingMaxPriceLimit")
        private BigDecimal shippingMaxPriceLimit;

        @SerializedName("MinUnderLimitPayTypePrice")
        private BigDecimal minUnderLimitPayTypePrice;

        public List<DisplayShippingType> getDisplayShippingTypeList() {
            return displayShippingTypeList;
        }

        public List<DisplayPayType> getDisplayPayTypeList() {
            return displayPayTypeList;
        }

        public List<String> getOriginPayTypeList() {
            return originPayTypeList;
        }

        public List<String> getShopShippingTypeHints() {
            return shopShippingTypeHints;
        }

        public String getDisplayMessage() {
            return displayMessage;
        }

        /**
         * The getter keeps the is prefix of the field instead of adding another, as does the pay
         * type limit getter below.
         */
        public boolean isTotalPriceOverShippingLimit() {
            return isTotalPriceOverShippingLimit;
        }

        public boolean isTotalPriceOverPayTypeLimit() {
            return isTotalPriceOverPayTypeLimit;
        }

        public Boolean getTotalPriceUnderPayTypeLowerLimit() {
            return totalPriceUnderPayTypeLowerLimit;
        }

        public BigDecimal getMaxOverLimitPayTypePrice() {
            return maxOverLimitPayTypePrice;
        }

        public BigDecimal getShippingMaxPriceLimit() {
            return shippingMaxPriceLimit;
        }

        public BigDecimal getMinUnderLimitPayTypePrice() {
            return minUnderLimitPayTypePrice;
        }
    }

    /**
     * Paying part of the cart with loyalty points: how it is shown (a LoyaltyPointDisplay name),
     * the member's balance, the conversion ratio, whether points are used and what they take off.
     */
    public static class LoyaltyPoint {

        /**
         * A raw string: nothing in this class converts it to an enum, so an unknown value passes
         * through unchanged.
         */
        @SerializedName("DisplayType")
        private String displayType;

        /**
         * Boxed Boolean: null when IsUsing is absent, which is distinct from false.
         */
        @SerializedName("IsUsing")
        private Boolean isUsing;

        /**
         * Points, balances and prices are all BigDecimal and null when absent. CheckoutPoints and
         * CheckoutDiscountPrice are keys separate from DiscountPrice and TotalBalancePoint.
         */
        @SerializedName("TotalBalancePoint")
        private BigDecimal totalBalancePoint;

        @SerializedName("DiscountPrice")
        private BigDecimal discountPrice;

        @SerializedName("CheckoutDiscountPrice")
        private BigDecimal checkoutDiscountPrice;

        @SerializedName("CheckoutPoints")
        private BigDecimal checkoutPoints;

        /**
         * Nested objects of their own types, parsed from the LoyaltyPointConvertRatio and
         * TotalPointsPay keys; the second maps to the field totalPointsPay.
         */
        @SerializedName("LoyaltyPointConvertRatio")
        private LoyaltyPointConvertRatio loyaltyPointConvertRatio;

        @SerializedName("TotalPointsPay")
        private LoyaltyTotalPointsPay totalPointsPay;

        /**
         * Three free-text strings from the JSON, each null when absent.
         */
        @SerializedName("Description")
        private String description;

        @SerializedName("Prompt")
        private String prompt;

        @SerializedName("RuleDescription")
        private String ruleDescription;

        public String getDisplayType() {
            return displayType;
        }

        public Boolean getIsUsing() {
            return isUsing;
        }

        public BigDecimal getTotalBalancePoint() {
            return totalBalancePoint;
        }

        public BigDecimal getDiscountPrice() {
            return discountPrice;
        }

        public BigDecimal getCheckoutDiscountPrice() {
            return checkoutDiscountPrice;
        }

        public BigDecimal getCheckoutPoints() {
            return checkoutPoints;
        }

        public LoyaltyPointConvertRatio getLoyaltyPointConvertRatio() {
            return loyaltyPointConvertRatio;
        }

        public LoyaltyTotalPointsPay getTotalPointsPay() {
            return totalPointsPay;
        }

        public String getDescription() {
            return description;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getRuleDescription() {
            return ruleDescription;
        }
    }

    /**
     * Whether the member may claim all open coupons at once, and how many are still unclaimed.
     */
    public static class CyteRoClaimAll {

        /**
         * Both fields are boxed, so either may be null when its key is absent; unboxing
         * unClaimedCouponCount to int without a check throws.
         */
        @SerializedName("IsAllowClaimAll")
        private Boolean isAllowClaimAll;

        @SerializedName("UnClaimedCouponCount")
        private Integer unClaimedCouponCount;

        public Boolean getIsAllowClaimAll() {
            return isAllowClaimAll;
        }

        public Integer getUnClaimedCouponCount() {
            return unClaimedCouponCount;
        }
    }
}
