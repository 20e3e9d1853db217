/*
 * Maps the icon keys used in custom UI data to string resources that hold icon glyphs. Each
 * constant pairs the key text found in the data with the resource id to show. Lookups go through
 * findByValue, which turns a raw key into a constant or null.
 */
package app.customui

import androidx.annotation.StringRes
import app.resources.StringIds

@Suppress("unused")
internal enum class IconFontType(val value: String, @StringRes val iconFont: Int) {
    Home("IconHome", StringIds.icon_home),
    HomeSolid("IconHomeSolid", StringIds.icon_home_solid),
    Fav("IconCommonFav", StringIds.icon_common_fav),
    FavActive("IconCommonFavActive", StringIds.icon_common_fav_active),
    Cart("IconCart", StringIds.icon_cart),
    CartSolid("IconCartSolid", StringIds.icon_cart_solid),
    Search("IconCommonSearch", StringIds.icon_common_search),
    SearchSolid("IconSearchSolid", StringIds.icon_search_solid),
    /**
     * Key text and resource names do not always line up, for example Member points to icon_account
     * and History to icon_record.
     */
    Member("IconMember", StringIds.icon_account),
    MemberSolid("IconMemberSolid", StringIds.icon_account_solid),
    History("IconHistory", StringIds.icon_record),
    HistorySolid("IconHistorySolid", StringIds.icon_record_solid),
    Announce("IconAnnounce", StringIds.icon_announce),
    AnnounceSolid("IconAnnounceSolid", StringIds.icon_announce_solid),
    BoardList("IconBoardList", StringIds.icon_style),
    Discount("IconDiscount", StringIds.icon_discount_event),
    DiscountSolid("IconDiscountSolid", StringIds.icon_discount_event_solid),
    Coupon("IconCoupon", StringIds.icon_my_coupon),
    CouponSolid("IconCouponSolid", StringIds.icon_my_coupon_solid),
    ;

    companion object {
        /**
         * Needs an exact, case-sensitive match on the key text, so "IconHome" finds Home but
         * "iconhome", an unknown key or null returns null.
         */
        fun findByValue(value: String?) = values().find { it.value == value }
    }
}
