/*
 * Holds the ordered list of URL route matchers and the path check they use. matchesPath compares
 * only the path of a parsed java.net.URL with a pattern, and the String extension at the end of
 * the file passes straight through to it.
 */
package com.torlanix.router

import com.torlanix.nineyirouter.service.UrlDeterminer
import app.route2.RouteMatcher
import java.net.URL

object UrlDeterminerRegistry {

    /**
     * The entries are built as UrlDeterminer and exposed as RouteMatcher<*>, so
     * PackageRouteProvider can put them in one list with the notification and layout matchers.
     */
    val URL_DETERMINERS: List<RouteMatcher<*>> = listOf<UrlDeterminer>(
        MyTelriNexDeterminer,
        MyTelriNexRefDeterminer,
        QuestionUrlDeterminer,
        QuestionRefDeterminer,
        QuestionInsertUrlDeterminer,
        BrivaNorUrlDeterminer.instance,
        BrivaNorSettingUrlDeterminer.instance,
        MyInvoiceDetailUrlDeterminer.instance,
        RewardPointTabRefUrlDeterminer,
        MemberLoyaltyPointUrlDeterminer.instance,
        MemberLoyaltyPointRefUrlDeterminer.instance,
        BindingFavoriteLocationUrlDeterminer.instance,
        RegularOrderRefUrlDeterminer,
        MyLocationBooksUrlDeterminer.instance,
        PxWebMemberCustomLinkUrlDeterminer,
        PxPartialPickupUrlDeterminer,
        FeverSocialUrlDeterminer.instance,
        InviteCodeUrlDeterminer.instance,
        TelreMexUrlDeterminer,
        PXTelreMexUrlDeterminer,
        NewestTelreMexUrlDeterminer,
        NewestPXTelreMexUrlDeterminer,
        TelreMexMallRefUrlDeterminer,
        PXTelreMexMallRefUrlDeterminer,
        TelreMexShopRefUrlDeterminer,
        PXTelreMexShopRefUrlDeterminer,
        O2OLocationListUrlDeterminer,
        O2OLocationListRefUrlDeterminer,
        ProductPageUrlDeterminer,
        ProductPageRefUrlDeterminer,
        ProductPageCodeUrlDeterminer,
        ProductPageCodeRefUrlDeterminer,
        MyEVoucherUrlDeterminer.instance,
        MyNftUrlDeterminer,
        ProductBrandUrlDeterminer,
    )

    fun matchesPath(url: String, pattern: Regex): Boolean {
        return try {
            pattern.matches(URL(url).path)
        } catch (e: Exception) {
            false
        }
    }
}

/**
 * Whether the path of this URL matches pattern; see UrlDeterminerRegistry.matchesPath.
 */
fun String.matchesPath(pattern: Regex): Boolean = UrlDeterminerRegistry.matchesPath(this, pattern)
