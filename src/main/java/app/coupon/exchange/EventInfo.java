package app.coupon.exchange;

import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

/**
 * One entry of the coupon usage history, built from a Builder. The constructor copies every
 * builder field except isExchangeLocation, and note (the exchange store's name) stays null until
 * the store list is joined in.
 */
public class EventInfo {

    public long couponId;

    public String couponName;

    public TorlanixDate usedDateTime;

    public String usedPlatform;

    public String usedChannel;

    /**
     * True for a coupon that expired unused rather than one that was used.
     */
    public boolean isExpired;

    public TorlanixDate endDateTime;

    public long couponSlaveId;

    /**
     * Null when the coupon was not used at a store; unboxing it without a check throws.
     */
    @Nullable
    public Integer locationId;

    @Nullable
    public String discountTypeDef;

    @Nullable
    public String couponType;

    /**
     * Whether the use can be opened to show its verification details.
     */
    public boolean hasDetail;

    @Nullable
    public String note;

    /**
     * Private, so instances come only from a Builder. Fields are copied once, and later builder
     * changes do not reach the event.
     */
    private EventInfo(Builder builder) {
        this.couponId = builder.couponId;
        this.couponName = builder.couponName;
        this.usedDateTime = builder.usedDateTime;
        this.usedPlatform = builder.usedPlatform;
        this.usedChannel = builder.usedChannel;
        this.isExpired = builder.isExpired;
        this.endDateTime = builder.endDateTime;
        this.couponSlaveId = builder.couponSlaveId;
        this.locationId = builder.locationId;
        this.discountTypeDef = builder.discountTypeDef;
        this.couponType = builder.couponType;
        this.hasDetail = builder.hasDetail;
    }

    /**
     * Plain mutable holder with no defaults beyond Java's zero, false and null, and no validation.
     */
    public static final class Builder {
        public long couponId;
        public String couponName;
        public TorlanixDate usedDateTime;
        public String usedPlatform;
        public String usedChannel;
        public boolean isExpired;
        public TorlanixDate endDateTime;
        public long couponSlaveId;
        @Nullable
        public Integer locationId;
        @Nullable
        public String discountTypeDef;
        @Nullable
        public String couponType;
        public boolean isExchangeLocation;
        public boolean hasDetail;

        public EventInfo build() {
            return new EventInfo(this);
        }
    }
}
