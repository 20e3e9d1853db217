/*
 * Handles LocationRewardPoint notifications. It first logs an analytics event for the press. It
 * then builds a content-redirect route to RewardPointTabFragment, opened on tab 0, for the
 * activity id carried in CustomField1.
 */
package com.torlanix.router

import android.content.Context
import analytics.AnalyticsTracker
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import app.resources.StringIds
import callero.Router
import app.router2.ContentRedirectRoutes
import app.order.NotifyTargetType

internal object RewardPointTabNotifyDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) == NotifyTargetType.LocationRewardPoint
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        // The event is logged before the id is parsed, so it is recorded even if parsing then
        // throws.
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_category_reward_point),
            context.getString(StringIds.ga_action_push_press),
            context.getString(StringIds.ga_label_receive_and_click_notify_sms),
        )

        // trim strips surrounding whitespace, so " 42 " gives 42. toInt throws
        // NumberFormatException for any value that is not a decimal integer within Int range.
        val token = target.CustomField1.trim().toInt()
        return ContentRedirectRoutes.buildContentRedirectRoute(
            router = Router,
            path = "com.torlanix.base.router.args.RewardPointTabFragment",
            args = RewardPointTabFragmentArgs(activityId = token, tab = 0).toBundle(),
        )
    }
}
