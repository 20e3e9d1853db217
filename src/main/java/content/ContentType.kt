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
    CyteRoList;

    companion object {
        /**
         * The type named [name], ignoring case; null for no name or an unknown one.
         */
        @JvmStatic
        fun getInfoModuleTypeByName(name: String?): ContentType? =
            values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
