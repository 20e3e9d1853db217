package com.torlanix.data.model.php;

import com.torlanix.graphql.api.coupon.CouponListPageQuery;
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery;

/**
 * One shop (O2O) coupon of a coupon feed: when it can be taken (start_date, end_date and their
 * timestamps in milliseconds), its content (title, image), the coupon itself and its shop.
 * Read by Gson from the PHP API, or copied from a GraphQL feed item.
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
        this(feed.getId(), feed.getStartDate(), feed.getEndDate(), feed.getStartDateTimestamp(), feed.getEndDateTimestamp(),
                feed.getContentId(), feed.getContentTitle(), feed.getContentUuid(), feed.getCouponName(), feed.getCouponKind(),
                feed.getShopTitle());
    }

    /**
     * Copies a coupon of the store coupon list page.
     */
    public PhpCouponItem(CouponListPageQuery.Feed feed) {
        this(feed.getId(), feed.getStartDate(), feed.getEndDate(), feed.getStartDateTimestamp(), feed.getEndDateTimestamp(),
                feed.getContentId(), feed.getContentTitle(), feed.getContentUuid(), feed.getCouponName(), feed.getCouponKind(),
                feed.getShopTitle());
    }

    private PhpCouponItem(Long id, String startDate, String endDate, Long startDateTimestamp, Long endDateTimestamp,
                          Long contentId, String title, String uuid, String couponName, String couponKind, String shopTitle) {
        this.id = id == null ? 0L : id;
        this.start_date = startDate;
        this.end_date = endDate;
        this.start_date_timestamp = startDateTimestamp == null ? 0L : startDateTimestamp;
        this.end_date_timestamp = endDateTimestamp == null ? 0L : endDateTimestamp;
        this.content.id = contentId == null ? 0L : contentId;
        this.content.title = title;
        this.content.uuid = uuid;
        this.coupon.name = couponName;
        this.coupon.kind = couponKind;
        this.shop.title = shopTitle;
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
