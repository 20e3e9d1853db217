package com.torlanix.router

import app.route2.RouteMatcher

object NotifyDeterminerRegistry {
    /**
     * The list order is the order in which these matchers are handed to the route provider.
     */
    val NOTIFY_DETERMINERS = listOf<RouteMatcher<*>>(
        MyTelriNexNotifyDeterminer,
        QuestionInsertNotifyDeterminer,
        BrivaNorNotifyDeterminer,
        InVoiceDetailDeterminer,
        InVoiceDetailV2Determiner,
        RewardPointTabNotifyDeterminer,
        MemberLoyaltyPointNotifyDeterminer,
        MyTelriNexDetailNotifyDeterminer,
        MyTelriNexDetailV2NotifyDeterminer,
        RegularOrderNotifyDeterminer,
        PxWebNotifyDeterminer,
        InviteCodeNotifyDeterminer,
        ProductPageNotifyDeterminer,
        TelreMexNotifyDeterminer,
        PXTelreMexNotifyDeterminer,
        O2OLocationListNotifyDeterminer,
        MyEVoucherNotifyDeterminer,
        SubscriptionOrderNotifyDeterminer,
    )
}
