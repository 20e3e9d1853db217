package com.torlanix.module.coupon.ui;

import androidx.annotation.Nullable;

/**
 * The tabs of the coupon main screen, each with the scheme that names it in routes and links
 * ("list", "myecoupon", "ecouponhistory").
 */
public enum CouponRoute {
    CouponList("list"),
    MyCoupon("myecoupon"),
    CouponHistory("ecouponhistory");

    private final String stopByScheme;

    CouponRoute(String stopByScheme) {
        this.stopByScheme = stopByScheme;
    }

    public String getStopByScheme() {
        return stopByScheme;
    }

    /**
     * The tab a scheme names, ignoring case; null for none.
     */
    @Nullable
    public static CouponRoute fromScheme(@Nullable String scheme) {
        for (CouponRoute route : values()) {
            if (route.stopByScheme.equalsIgnoreCase(scheme)) {
                return route;
            }
        }
        return null;
    }
}
