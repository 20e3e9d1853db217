package com.torlanix.data.model.php;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;

import java.util.ArrayList;

/**
 * A feed of shop (O2O) coupons, in display order; empty when there are none.
 */
public class PhpCouponList {

    public ArrayList<PhpCouponItem> feed = new ArrayList<>();

    public PhpCouponList() {
    }

    /**
     * Copies the coupons of the store coupon list page; null feed entries are skipped.
     */
    public PhpCouponList(CouponListPageQuery.CouponList page) {
        if (page.getFeed() != null) {
            for (CouponListPageQuery.Feed item : page.getFeed()) {
                if (item != null) {
                    feed.add(new PhpCouponItem(item));
                }
            }
        }
    }
}
