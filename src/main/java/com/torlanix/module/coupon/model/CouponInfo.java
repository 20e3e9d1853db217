/*
 * Holds one coupon as the coupon screens see it: dates, discount, shop, whether the member holds
 * it, and a computed CouponStatus. Instances come only from CouponInfoBuilder.build, whose private
 * constructor copies part of the builder's fields. CouponManager fills the builder either from
 * server detail and member status data or from point-exchange list values. The type checks pass
 * the raw type strings to CouponManager's and CyteRoUtil's predicates, and the IECoupon getters
 * expose discount and channel data to code that works on that interface. All fields stay public
 * and mutable after building.
 */
package com.torlanix.module.coupon.model;

import androidx.annotation.Nullable;

import app.cytero.mapping.CyteRoUtil;

import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.cytero.MemberTierLevel;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.service.CouponManager;
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class CouponInfo implements IECoupon {

    public String imageUrl;
    public BigDecimal discountPrice;
    /**
     * Raw coupon type string; the is* checks lowercase it and compare it through CouponManager's
     * predicates.
     */
    public String typeDef;
    public TorlanixDate startDateTime;
    public TorlanixDate endDateTime;
    /**
     * For a held coupon with a relative duration, this is the member's own use window; otherwise
     * it is the coupon-wide use window (see createCoupon).
     */
    public TorlanixDate usingEndDateTime;
    public TorlanixDate usingStartDateTime;
    public long couponId;
    public String name;
    public String description;
    public String shopName;
    public int couponTotalCount;
    public BigDecimal maxDiscountLimit;
    /**
     * Set from the status list's id when a member status exists, otherwise from the coupon's own
     * id.
     */
    public long cyteRoId;
    public boolean hasNormalCoupon;
    /**
     * The member's code when a status list is given; otherwise createCoupon uses the coupon's own
     * code.
     */
    public String couponCode;
    /**
     * True once the held coupon is used; the status deciders report USED from this before any date
     * check.
     */
    public boolean isUsing;
    /**
     * Whether the member holds the coupon (HasNormalCoupon): the detail screen then shows its store,
     * gift features and use actions.
     */
    public boolean checked;
    /**
     * Computed once at build time by CouponManager; it is not recomputed later when the clock
     * passes a window boundary.
     */
    public CouponStatus status;
    public BigDecimal usingMinPrice;
    public boolean hasUsingMinPrice;
    public boolean online;
    public boolean offline;
    /**
     * isCode prefers this over typeDef when it is set; buildCouponInfo is the path that fills it.
     */
    public String ticketDisplayText;
    /**
     * Points needed to exchange; 0 when buildCouponInfo receives a null cost.
     */
    public double exchangePointCost;
    public String discountTypeDef;
    public double discountPercent;
    public String ticketWording;
    public boolean applicableForSomeProducts;
    public String customInfo;
    public String crmShopMemberCardName;
    public int useAfterDay;
    public int useDurationDay;
    public String useDurationType;
    /**
     * Boxed from the builder's primitive long, so a coupon built here always has a value, 0 when
     * none was assigned.
     */
    public Long cyteRoSlaveId;
    /**
     * 賣場 ID
     */
    public int salePageId;
    /**
     * Holds the count warning text for point-exchange coupons; an empty string by builder default.
     */
    public String extraText;
    public boolean exchangeLocationFlag;
    /**
     * In CouponManager.getCouponTag, a positive id marks a held exchange-location coupon as
     * offline; null or a non-positive id marks it as online.
     */
    @Nullable
    public Integer exchangeLocationId;
    /**
     * The constructor does not assign this, so it is null after build until a caller sets it;
     * getUseStoreText then returns an empty store text.
     */
    @Nullable
    public LocationListDataList exchangeLocationInfo;
    /**
     * Left null when no member status list was given; otherwise it comes from
     * CouponManager.toChannelType, which never returns null.
     */
    public CouponManager.ChannelType channelType;
    /**
     * The builder defaults this to an immutable empty list; the reference is shared with the
     * builder, not copied.
     */
    @NonNull
    public List<String> useRules;
    /**
     * When true and the member misses the tier condition, a collectable coupon gets UNQUALIFIED
     * instead of AVAILABLE.
     */
    public boolean hasMemberTierLevel;
    public List<MemberTierLevel> memberTierLevels;
    public Integer pieceThreshold;
    public String shippingProfileTypeDefDesc;
    public VerificationType offlineVerificationType;

    static {
        // 類別載入時先建立一個預設實例
        new CouponInfoBuilder().build();
    }

    /**
     * Copies the builder fields the coupon screens read.
     */
    private CouponInfo(CouponInfoBuilder builder) {
        this.imageUrl = builder.imageUrl;
        this.discountPrice = builder.discountPrice;
        this.typeDef = builder.typeDef;
        this.startDateTime = builder.startDateTime;
        this.endDateTime = builder.endDateTime;
        this.usingEndDateTime = builder.usingEndDateTime;
        this.usingStartDateTime = builder.usingStartDateTime;
        this.couponId = builder.couponId;
        this.name = builder.name;
        this.description = builder.description;
        this.shopName = builder.shopName;
        this.couponTotalCount = builder.couponTotalCount;
        this.maxDiscountLimit = builder.maxDiscountLimit;
        this.cyteRoId = builder.cyteRoId;
        this.hasNormalCoupon = builder.hasNormalCoupon;
        // Starts equal to hasNormalCoupon but is a separate field, so it can change without
        // touching the server flag.
        this.checked = builder.hasNormalCoupon;
        this.couponCode = builder.couponCode;
        this.isUsing = builder.isUsing;
        this.status = builder.status;
        this.usingMinPrice = builder.usingMinPrice;
        this.hasUsingMinPrice = builder.hasUsingMinPrice;
        this.online = builder.online;
        this.offline = builder.offline;
        // createCoupon sets the ticket wording, not ticketDisplayText, so this stays null for
        // coupons built there.
        this.ticketDisplayText = builder.ticketDisplayText;
        this.exchangePointCost = builder.exchangePointCost;
        this.discountTypeDef = builder.discountTypeDef;
        this.discountPercent = builder.discountPercent;
        this.ticketWording = builder.ticketWording;
        this.applicableForSomeProducts = builder.isApplicableForSomeProducts;
        this.customInfo = builder.customInfo;
        this.crmShopMemberCardName = builder.crmShopMemberCardName;
        this.cyteRoSlaveId = builder.cyteRoSlaveId;
        this.salePageId = builder.salePageId;
        this.extraText = builder.extraText;
        this.useAfterDay = builder.useAfterDay;
        this.useDurationDay = builder.useDurationDay;
        this.useDurationType = builder.useDurationType;
        this.exchangeLocationId = builder.exchangeLocationId;
        this.exchangeLocationFlag = builder.exchangeLocationFlag;
        this.channelType = builder.channelType;
        // Shares the builder's list reference, as memberTierLevels below does.
        this.useRules = builder.useRules;
        this.hasMemberTierLevel = builder.hasMemberTierLevel;
        this.memberTierLevels = builder.memberTierLevels;
        this.pieceThreshold = builder.pieceThreshold;
        this.shippingProfileTypeDefDesc = builder.shippingProfileTypeDefDesc;
        this.offlineVerificationType = builder.offlineVerificationType;
    }

    /**
     * True if either the display text or the type string names a birthday coupon; both checks are
     * null- and empty-safe.
     */
    public boolean isBirthday() {
        return CouponManager.isBirthdayType(ticketDisplayText) || CouponManager.isBirthdayType(typeDef);
    }

    /**
     * Checks ticketDisplayText when it is set, else typeDef; at least one of them must be non-null
     * because isCodeType lowercases its argument without a check.
     */
    public boolean isCode() {
        return CouponManager.isCodeType(ticketDisplayText != null ? ticketDisplayText : typeDef);
    }

    /**
     * True for both percent-off and amount-off discount types, so it does not tell them apart.
     */
    public boolean isPriceDiscount() {
        return CyteRoUtil.isByPercent(discountTypeDef) || CyteRoUtil.isByPrice(discountTypeDef);
    }

    /**
     * Null-safe on both strings; typeDef is checked first.
     */
    public boolean isFirstDownload() {
        return CouponManager.isFirstDownloadType(typeDef) || CouponManager.isFirstDownloadType(ticketDisplayText);
    }

    /**
     * True when CyteRoUtil classes discountTypeDef as a gift type.
     */
    public boolean isPercentDiscount() {
        return CyteRoUtil.isGift(discountTypeDef);
    }

    public boolean isPointExchange() {
        return CouponManager.isPointExchangeType(typeDef) || CouponManager.isPointExchangeType(ticketDisplayText);
    }

    /**
     * True when CyteRoUtil classes discountTypeDef as a shipping coupon.
     */
    public boolean isFixedDiscount() {
        return CyteRoUtil.isShippingCoupon(discountTypeDef);
    }

    @Override
    public double getDiscountPercent() {
        return this.discountPercent;
    }

    @Override
    public BigDecimal getDiscountPrice() {
        return this.discountPrice;
    }

    @Override
    public String getDiscountTypeDef() {
        return this.discountTypeDef;
    }

    /**
     * Never returns null: a missing limit reads as zero, e.g. null gives 0 and 50 gives 50.
     */
    @Override
    public BigDecimal getCyteRoMaxDiscountLimit() {
        if (null == this.maxDiscountLimit) {
            return BigDecimal.ZERO;
        }
        return this.maxDiscountLimit;
    }

    @Nullable
    @Override
    public Integer getExchangeLocationId() {
        return exchangeLocationId;
    }

    @Override
    public boolean isExchangeLocation() {
        return exchangeLocationFlag;
    }

    @Override
    public boolean isHasNormalCoupon() {
        return hasNormalCoupon;
    }

    /**
     * Excludes the member-event (draw-out, open-card, birthday), code and first-download types, so
     * point-exchange and any other type count as normal; typeDef must be non-null.
     */
    public boolean isNormalCoupon() {
        return !CouponManager.isMemberEventType(typeDef)
                && !CouponManager.isCodeType(typeDef)
                && !CouponManager.isFirstDownloadType(typeDef);
    }

    @Override
    public boolean isOffline() {
        return offline;
    }

    @Override
    public boolean isOnline() {
        return online;
    }

    /**
     * The single state CouponManager decides for each coupon: collect-window states, held-coupon
     * use states, point-exchange states and first-download checks all map here, with UNKNOWN for
     * unrecognised types.
     */
    public enum CouponStatus {
        /**
         * 已使用
         */
        USED,
        /**
         * 已領取
         */
        COLLECTED,
        /**
         *  已兌換
         */
        EXCHANGED,
        /**
         * 可領取
         */
        AVAILABLE,
        /**
         * 首次來店禮未達資格
         */
        FIRST_DOWNLOAD_NOT_QUALIFIED,
        /**
         * 首次來店禮已領取此裝置
         */
        FIRST_DOWNLOAD_DEVICE_COLLECTED,
        /**
         * 已領完
         */
        NO_MORE_COUPONS,
        /**
         * 未開始使用
         */
        BEFORE_USE_TIME,
        /**
         * 過期未使用
         */
        AFTER_USE_TIME,
        /**
         * 未開始領取
         */
        BEFORE_COLLECT_TIME,
        /**
         * 過期未領取
         */
        AFTER_COLLECT_TIME,
        /**
         * 點數足夠可兌換
         */
        CAN_POINT_EXCHANGE,
        /**
         * 點數不足，不可兌換
         */
        POINT_NOT_ENOUGH,
        /**
         * 優惠券查詢不到點數資訊
         */
        COUPON_CANNOT_GET_POINT_INFO,
        /**
         * 未取得優惠券狀態
         */
        PRE_LOAD,
        /**
         * 尚未符合領取資格
         */
        UNQUALIFIED,
        /**
         * 未知情況
         */
        UNKNOWN
    }

    /**
     * The money fields and the rule list default to non-null values, so unset coupons still give
     * zero and an empty list.
     */
    public static final class CouponInfoBuilder {

        public String code;
        public String imageUrl;
        public String totalGiftLimit;
        public int qtyLimit;
        /**
         * createCoupon and buildCouponInfo overwrite this zero default, like the other BigDecimal
         * defaults, with the value they receive.
         */
        public BigDecimal discountPrice = BigDecimal.ZERO;
        public String typeDef;
        public TorlanixDate startDateTime;
        public TorlanixDate endDateTime;
        public TorlanixDate usingEndDateTime;
        public TorlanixDate usingStartDateTime;
        public int totalQty;
        public long couponId;
        public String name;
        public String description;
        public String cyteroWording;
        public int shopId;
        public String shopName;
        public boolean isSingleCode;
        public int couponTotalCount;
        public String takeEndTimeWarningText;
        public BigDecimal maxDiscountLimit = BigDecimal.ZERO;
        public long cyteRoId;
        public boolean hasNormalCoupon;
        public String couponCode;
        public CouponStatus status;
        public BigDecimal usingMinPrice = BigDecimal.ZERO;
        public boolean hasUsingMinPrice;
        public boolean online;
        public boolean offline;
        public boolean isUsing;
        public boolean memberOnly;
        public boolean publicCoupon;
        public boolean soldOut;
        public String ticketDisplayText;
        public double exchangePointCost;
        public String extraType;
        public String discountTypeDef;
        public double discountPercent;
        public String ticketWording;
        public boolean isApplicableForSomeProducts;
        public Integer pieceThreshold;
        public Integer pieceThresholdBalance;
        public String shippingProfileTypeDefDesc;
        public String customInfo;
        public String crmShopMemberCardName;
        /**
         * Primitive, so an unset id reaches CouponInfo as 0 rather than null.
         */
        public long cyteRoSlaveId;
        public int salePageId = 0;
        public String extraText = "";
        public int useAfterDay;
        public int useDurationDay;
        public String useDurationType;
        @Nullable
        public Integer exchangeLocationId;
        public boolean exchangeLocationFlag;
        public CouponManager.ChannelType channelType;
        /**
         * An immutable empty list by default; createCoupon replaces it with the detail's rules.
         */
        @NonNull
        public List<String> useRules = Collections.emptyList();
        public boolean hasMemberTierLevel;
        public boolean isMatchMemberTierCondition;
        public List<MemberTierLevel> memberTierLevels;
        public VerificationType offlineVerificationType;

        /**
         * Every field starts at its declared default; callers assign the public fields directly
         * before calling build.
         */
        public CouponInfoBuilder() {
        }

        /**
         * Returns this so calls can chain into build.
         */
        public CouponInfoBuilder setStatus(CouponStatus status) {
            this.status = status;
            return this;
        }

        /**
         * Each call creates a new CouponInfo from the builder's current fields, so the builder can
         * be changed and built again, while list fields stay shared.
         */
        public CouponInfo build() {
            return new CouponInfo(this);
        }
    }
}
