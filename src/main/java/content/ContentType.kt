package content

/**
 * What a layout block or info module links to; each name is the target type the server sends,
 * matched ignoring case.
 */
enum class ContentType {
    Shop,
    Custom,
    Article,
    Video,
    Album,
    Search,
    Promotion,
    PromotionList,
    PromotionEngine,
    Activity,
    SalePage,
    SalePageCategory,
    ShopSalePageCategory,
    LocationList,
    HotSaleWeekly,
    Coupon,
    CyteRo,
    CyteRoList,
}
