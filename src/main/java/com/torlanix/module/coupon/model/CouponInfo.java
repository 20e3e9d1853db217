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

/**
 * Immutable-by-convention coupon view model, built only through CouponInfoBuilder; the fields are
 * public and copied once from the builder in the constructor.
 */
public class CouponInfo implements IECoupon {

    public String imageUrl;
    public BigDecimal discountPrice;
    public String typeDef;
    public TorlanixDate startDateTime;
    public TorlanixDate endDateTime;
    public TorlanixDate usingEndDateTime;
    public TorlanixDate usingStartDateTime;
    public long couponId;
    public String name;
    public String description;
    public String shopName;
    public int couponTotalCount;
    public BigDecimal maxDiscountLimit;
    public long cyteRoId;
    public boolean hasNormalCoupon;
    public CouponStatus status;
    public BigDecimal usingMinPrice;
    public boolean hasUsingMinPrice;
    public boolean online;
    public boolean offline;
    public String ticketDisplayText;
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
    public Long cyteRoSlaveId;
    /**
     * 賣場 ID
     */
    public int salePageId;
    public String extraText;
    public boolean exchangeLocationFlag;
    @Nullable
    public Integer exchangeLocationId;
    @Nullable
    public LocationListDataList exchangeLocationInfo;
    public CouponManager.ChannelType channelType;
    @NonNull
    public List<String> useRules;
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
     * Builder fields a, c, d, k, o, p, r, t, x, D to G, J, P and e0 are not copied, so values set
     * on them by createCoupon never reach the coupon.
     */
    private CouponInfo(CouponInfoBuilder builder) {
        this.imageUrl = builder.b;
        this.discountPrice = builder.e;
        this.typeDef = builder.f;
        this.startDateTime = builder.g;
        this.endDateTime = builder.h;
        this.usingEndDateTime = builder.i;
        this.usingStartDateTime = builder.j;
        this.couponId = builder.l;
        this.name = builder.m;
        this.description = builder.n;
        this.shopName = builder.q;
        this.couponTotalCount = builder.s;
        this.maxDiscountLimit = builder.u;
        this.cyteRoId = builder.v;
        this.hasNormalCoupon = builder.w;
        this.status = builder.y;
        this.usingMinPrice = builder.z;
        this.hasUsingMinPrice = builder.A;
        this.online = builder.B;
        this.offline = builder.C;
        // ticketDisplayText comes from builder field H, which createCoupon never sets; it sets
        // ticket wording in M instead, so this stays null for coupons built there.
        this.ticketDisplayText = builder.H;
        this.exchangePointCost = builder.I;
        this.discountTypeDef = builder.K;
        this.discountPercent = builder.L;
        this.ticketWording = builder.M;
        this.applicableForSomeProducts = builder.N;
        this.customInfo = builder.R;
        this.crmShopMemberCardName = builder.S;
        this.cyteRoSlaveId = builder.T;
        this.salePageId = builder.U;
        this.extraText = builder.V;
        this.useAfterDay = builder.W;
        this.useDurationDay = builder.X;
        this.useDurationType = builder.Y;
        this.exchangeLocationId = builder.Z;
        this.exchangeLocationFlag = builder.a0;
        this.channelType = builder.b0;
        this.useRules = builder.c0;
        this.hasMemberTierLevel = builder.d0;
        this.memberTierLevels = builder.f0;
        this.pieceThreshold = builder.O;
        this.shippingProfileTypeDefDesc = builder.Q;
        this.offlineVerificationType = builder.g0;
    }

    public boolean isBirthday() {
        // True when either the display text or the type definition names the birthday type;
        // isBirthdayType accepts null and empty input.
        return CouponManager.isBirthdayType(ticketDisplayText) || CouponManager.isBirthdayType(typeDef);
    }

    public boolean isCode() {
        // Display text takes priority over typeDef; isCodeType throws on null, so a coupon with
        // both null fails here.
        return CouponManager.isCodeType(ticketDisplayText != null ? ticketDisplayText : typeDef);
    }

    public boolean isPriceDiscount() {
        return CyteRoUtil.isByPercent(discountTypeDef) || CyteRoUtil.isByPrice(discountTypeDef);
    }

    /**
     * Checks typeDef first, then the display text; null values simply do not match.
     */
    public boolean isFirstDownload() {
        return CouponManager.isFirstDownloadType(typeDef) || CouponManager.isFirstDownloadType(ticketDisplayText);
    }

    /**
     * Despite the name, this returns true for gift discount types.
     */
    public boolean isPercentDiscount() {
        return CyteRoUtil.isGift(discountTypeDef);
    }

    public boolean isPointExchange() {
        return CouponManager.isPointExchangeType(typeDef) || CouponManager.isPointExchangeType(ticketDisplayText);
    }

    /**
     * Despite the name, this returns true for shipping coupon types.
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
     * Any type that is not member event, code or first download counts as normal; typeDef must be
     * non-null or isMemberEventType throws.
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
     * Field names are single letters; the mapping to CouponInfo fields is the constructor above.
     * The money fields e, u and z and the rule list c0 default to non-null values, so unset
     * coupons still give zero and an empty list.
     */
    public static final class CouponInfoBuilder {

        public String a;
        public String b;
        public String c;
        public int d;
        public BigDecimal e = BigDecimal.ZERO;
        public String f;
        public TorlanixDate g;
        public TorlanixDate h;
        public TorlanixDate i;
        public TorlanixDate j;
        public int k;
        public long l;
        public String m;
        public String n;
        public String o;
        public int p;
        public String q;
        public boolean r;
        public int s;
        public String t;
        public BigDecimal u = BigDecimal.ZERO;
        public long v;
        public boolean w;
        public String x;
        public CouponStatus y;
        public BigDecimal z = BigDecimal.ZERO;
        public boolean A;
        public boolean B;
        public boolean C;
        public boolean D;
        public boolean E;
        public boolean F;
        public boolean G;
        public String H;
        public double I;
        public String J;
        public String K;
        public double L;
        public String M;
        public boolean N;
        public Integer O;
        public Integer P;
        public String Q;
        public String R;
        public String S;
        public long T;
        /**
         * SalePageId defaults to 0 and extra text to empty when not set.
         */
        public int U = 0;
        public String V = "";
        public int W;
        public int X;
        public String Y;
        @Nullable
        public Integer Z;
        public boolean a0;
        public CouponManager.ChannelType b0;
        @NonNull
        public List<String> c0 = Collections.emptyList();
        public boolean d0;
        public boolean e0;
        public List<MemberTierLevel> f0;
        public VerificationType g0;

        public CouponInfoBuilder() {
        }

        public CouponInfo build() {
            return new CouponInfo(this);
        }
    }
}
