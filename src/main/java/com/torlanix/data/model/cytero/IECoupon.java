package com.torlanix.data.model.cytero;

import java.math.BigDecimal;

/**
 * What the coupon texts and the coupon manager read from a coupon, whichever API it came from: its
 * discount, where it can be used and where it can be exchanged.
 */
public interface IECoupon {

    String getDiscountTypeDef();

    BigDecimal getDiscountPrice();

    double getDiscountPercent();

    BigDecimal getCyteRoMaxDiscountLimit();

    boolean isOnline();

    boolean isOffline();

    boolean isHasNormalCoupon();

    boolean isExchangeLocation();

    Integer getExchangeLocationId();
}
