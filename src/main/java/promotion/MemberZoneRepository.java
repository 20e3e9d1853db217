package promotion;

/**
 * The discount type of a promotion condition as the server codes it in numbers, the companion of
 * {@link promotion.model.PromotionConditionType}; an unknown code reads as Unknown.
 */
public enum MemberZoneRepository {
    Unknown(0),
    DiscountPrice(1),
    DiscountRate(2),
    FixedPrice(4),
    FreeGift(8),
    ShippingDiscount(16),
    FreeShipping(32);

    private final int mDiscountType;

    MemberZoneRepository(int i) {
        mDiscountType = i;
    }

    public static MemberZoneRepository from(int i) {
        for (MemberZoneRepository type : values()) {
            if (type.mDiscountType == i) {
                return type;
            }
        }
        return Unknown;
    }

    public int toInt() {
        return mDiscountType;
    }
}
