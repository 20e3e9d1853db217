package app.config

/**
 * Sections of the member zone, in the names the shop's memberSections setting lists them by.
 */
enum class MemberSectionType(val value: String) {
    NONE(""),
    LOYALTY_POINT("LoyaltyPoint"),
    COUPON_POINT_EXCHANGE("CouponPointExchange"),
    PRESENT_OPEN_CARD("PresentOpenCard"),
    PRESENT_BIRTHDAY("PresentBirthday"),
    REWARD_POINT("RewardPoint"),
    REGULAR_ORDER_MANAGEMENT("RegularOrderManagement"),
    MEMBER_INFO("MemberInfo"),
    E_INVOICE_CARRIER("EInvoiceCarrier"),
    LEVEL_DESCRIPTION("LevelDescription"),
    CUSTOM_LINK("CustomLink"),
    VIP_OTHER_INFO("VipOtherInfo"),
    QUESTION("Question"),
    SHOP_QA("ShopQA"),
    LOCATION_BOOK("LocationBook"),
    INVOICE("Invoice"),
    MEMBER_RIGHT("MemberRight"),
    CREDIT_CARD_COMMON("CreditCardCommon"),
    CHANGE_PASSWORD("ChangePassword"),
    LOGOUT("Logout"),
    DELETE_ACCOUNT_ENTRY("DeleteAccountEntry")
}
