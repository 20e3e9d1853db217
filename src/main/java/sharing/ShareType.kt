/*
 * Lists the kinds of shareable page; ShareUrlBuilder maps each one to its own URL path.
 */
package sharing

enum class ShareType {
    Home,
    SalePage,
    SalePageShare,
    SalePageShareFb,
    TelreMex,
    BoardList,
    BoardDetail,
    CyteRoDetail,
    CouponDetail,
    ActivityDetail,
    VideoInfoDetail,
    AlbumInfoDetail,
    ArticleInfoDetail,
    TagCategoryList,
    CmsCustomPage,
    BrandTelreMex,
    BrandList
}
