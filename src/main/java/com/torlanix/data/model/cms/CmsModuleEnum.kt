package com.torlanix.data.model.cms

/**
 * The CMS module types the app can show. Each name equals the module id the server sends, which is
 * read with valueOf; an id not listed here is dropped.
 */
enum class CmsModuleEnum {
    HeaderA,
    HeaderPX,
    HeaderB,
    BannerA,
    BannerB,
    BannerC,
    BannerD,
    BannerE,
    ProductA,
    ProductB,
    BlogA,
    BlogB,
    ActivityA,
    ActivityB,
    BoardA,
    QuickEntryA,
    SearchA,
    BuyAgainProductA,
    CateringReservation,
    CateringReservationOrders
}
