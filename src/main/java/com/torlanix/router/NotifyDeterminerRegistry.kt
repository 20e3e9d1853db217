/*
 * Keeps a fixed, ordered list of notification route matchers in one place, so PackageRouteProvider
 * can add them right after the URL matchers.
 */
package com.torlanix.router

import app.route2.RouteMatcher

object NotifyDeterminerRegistry {
    /**
     * Entries written as X.instance are reached through an instance property, and the rest are
     * referenced directly as objects. SubscriptionOrderNotifyDeterminer below is one entry and
     * matches NotifyMessage targets.
     */
    val NOTIFY_DETERMINERS = listOf<RouteMatcher<*>>(
        MyTelriNexNotifyDeterminer,
        QuestionInsertNotifyDeterminer,
        BrivaNorNotifyDeterminer.instance,
        InVoiceDetailDeterminer.instance,
        InVoiceDetailV2Determiner.instance,
        RewardPointTabNotifyDeterminer,
        MemberLoyaltyPointNotifyDeterminer.instance,
        MyTelriNexDetailNotifyDeterminer,
        MyTelriNexDetailV2NotifyDeterminer,
        RegularOrderNotifyDeterminer,
        PxWebNotifyDeterminer,
        InviteCodeNotifyDeterminer.instance,
        ProductPageNotifyDeterminer,
        TelreMexNotifyDeterminer,
        PXTelreMexNotifyDeterminer,
        O2OLocationListNotifyDeterminer,
        MyEVoucherNotifyDeterminer.instance,
        SubscriptionOrderNotifyDeterminer,
    )
}
