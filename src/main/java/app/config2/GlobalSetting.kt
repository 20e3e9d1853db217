package app.config2

/**
 * Gson model of the shop's feature switches in the raw config's "globalSetting" object; keys are
 * the property names. The same object also carries the remote config keys that
 * app.shop.config.RemoteConfig reads. A switch missing from the JSON reads as false.
 */
data class GlobalSetting(
    val isOuterMemberEnabled: Boolean,
    val isServiceAnnouncementEnabled: Boolean,
    val isShoppingCartEnabled: Boolean,
    val isWishListEnabled: Boolean,
    val isCouponEnabled: Boolean,
    val isPointEnabled: Boolean,
    val isPromotionEnabled: Boolean,
    val isSearchEnabled: Boolean,
    val isStoreLocatorEnabled: Boolean,
    val isGiftCardEnabled: Boolean,
    val isInfoModuleEnabled: Boolean,
    val isRewardEnabled: Boolean,
    val isCyteRoEnabled: Boolean,
    val isBrivaNorEnabled: Boolean,
    val isLoginRequired: Boolean,
    val isGuestCheckoutEnabled: Boolean,
    val isShareEnabled: Boolean,
    val isProductReviewEnabled: Boolean,
    val isBarcodeEnabled: Boolean,
    val isQrCodeEnabled: Boolean,
    val isNotificationEnabled: Boolean,
    val isSalePageEnabled: Boolean,
    val isCategoryEnabled: Boolean,
    val isBrandEnabled: Boolean,
    val isNewsEnabled: Boolean,
    val isEventEnabled: Boolean,
    val isVideoEnabled: Boolean,
    val isMaintenanceMode: Boolean,
    val memberSections: List<String>?,
    val isAntiFraudNoticeEnabled: Boolean = false,
    val isMenuRefreshDisabled: Boolean = false,
)
