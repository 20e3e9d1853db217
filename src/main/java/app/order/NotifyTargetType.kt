package app.order

/**
 * What a push or notify-center message opens, as sent in its TargetType. The declaration order is
 * part of the contract: NotifyTargetCode lists the same targets in the same order, and
 * NaviInfoClassifier dispatches on the ordinal, so constants may only be added at the end.
 */
enum class NotifyTargetType {
    None, Order, Message, TelriNexList, TelriNexDetail, MallHome,
    ShopHome, Activity, ShortUrl, Login, MemberProfile, LoyaltyPoint,
    Article, Video, Album, Coupon, CouponList, MyCouponList,
    CyteRo, CyteRoList, MyCyteRo, MyCyteRoStoreTab, MyCyteRoGiftTab, GiftCyteRo,
    GiftCyteRoList, MyGiftCyteRo, FreeShippingCyteRo, FreeShippingCyteRoList, MyFreeShippingCyteRo, EVoucher,
    Search, ArticleList, VideoList, AlbumList, Promotion, PromotionList,
    ActivityDetail, LocationList, LocationRewardPoint, MGOInvitingFriends, QuestionList, HotSaleWeekly,
    FullUrl, CustomPage, HiddenSalePage, PromotionEngine, LinePayConfirm, LinePayCancel,
    GaldaTecConfirm, GaldaTecCancel, PayChannelReturn, Invoice, SalePage, SalePageV2,
    JKOPay, MallSalePage, ShopSalePage, PointsSalePage, GiftSalePage, RegularSalePage,
    PreOrderSalePage, InvoiceV2, TelriNexDetailV2, SalePageShare, MallSalePageCategory, ShopSalePageCategory,
    SubscriptionOrder, RegularOrder, PartialPickupList, PartialPickupHistory;

    companion object {
        /**
         * Case-insensitive lookup by name; null or an unknown target gives null.
         */
        @JvmStatic
        fun from(value: String?): NotifyTargetType? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
