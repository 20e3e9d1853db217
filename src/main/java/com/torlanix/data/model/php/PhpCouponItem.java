package com.torlanix.data.model.php;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

import java.text.SimpleDateFormat;
import java.util.Locale;

import data.gson.TimestampMillis;

/**
 * One shop (O2O) coupon of a coupon feed: when it can be taken (start_date, end_date and their
 * timestamps in milliseconds), its content (title, image), the coupon itself and its shop.
 * Read by Gson from the PHP API, or copied from a GraphQL feed item, which carries the coupon only.
 */
public class PhpCouponItem {

    public long id;
    public String start_date;
    public String end_date;
    public long start_date_timestamp;
    public long end_date_timestamp;
    public Content content = new Content();
    public PhpCouponElement coupon = new PhpCouponElement();
    public Shop shop = new Shop();

    public PhpCouponItem() {
    }

    /**
     * Copies a coupon of the sidebar's coupon feed.
     */
    public PhpCouponItem(Android_getSidebarQuery.Feed feed) {
        Android_getSidebarQuery.Coupon feedCoupon = feed.getCoupon();
        if (feedCoupon != null) {
            copyCoupon(feedCoupon.getId(), feedCoupon.getName(), feedCoupon.getKind(),
                    feedCoupon.getUseStartDate(), feedCoupon.getUseEndDate());
        }
    }

    /**
     * Copies a coupon of the store coupon list page, with its take period and how many of it are
     * taken out of how many; a missing count or flag reads as 0 or false.
     */
    public PhpCouponItem(CouponListPageQuery.Feed feed) {
        CouponListPageQuery.Coupon feedCoupon = feed.getCoupon();
        if (feedCoupon != null) {
            copyCoupon(feedCoupon.getId(), feedCoupon.getName(), feedCoupon.getKind(),
                    feedCoupon.getUseStartDate(), feedCoupon.getUseEndDate());
            this.coupon.count_limit = feedCoupon.getCountLimit() == null ? 0 : feedCoupon.getCountLimit();
            this.coupon.usage_limit = feedCoupon.getUsageLimit() == null ? 0 : feedCoupon.getUsageLimit();
            this.coupon.isEnabled = Boolean.TRUE.equals(feedCoupon.isEnabled());
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        if (feed.getStartDate() != null) {
            this.start_date = format.format(feed.getStartDate().getDate());
            this.start_date_timestamp = feed.getStartDate().getMillis();
        }
        if (feed.getEndDate() != null) {
            this.end_date = format.format(feed.getEndDate().getDate());
            this.end_date_timestamp = feed.getEndDate().getMillis();
        }
    }

    /**
     * The use dates are kept in the "yyyy/MM/dd HH:mm:ss" form the coupon screens parse; a
     * non-numeric id is kept as 0.
     */
    private void copyCoupon(String id, String name, String kind, TimestampMillis useStartDate, TimestampMillis useEndDate) {
        try {
            this.id = id == null ? 0L : Long.parseLong(id);
        } catch (NumberFormatException e) {
            this.id = 0L;
        }
        this.coupon.id = this.id;
        this.coupon.name = name;
        this.coupon.kind = kind;
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        this.coupon.use_start_date = useStartDate == null ? null : format.format(useStartDate.getDate());
        this.coupon.use_end_date = useEndDate == null ? null : format.format(useEndDate.getDate());
    }

    /**
     * The published content of a coupon: its id, title and image uuid.
     */
    public static class Content {
        public long id;
        public String title;
        public String uuid;
    }

    /**
     * The shop that issues a coupon, and how a coupon of it is verified at the counter.
     */
    public static class Shop {
        public String title;
        public String verificationTypeDef;
    }
}
