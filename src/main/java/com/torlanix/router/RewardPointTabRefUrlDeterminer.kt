/*
 * Handles whitelisted ref links to a location reward-point activity. matches checks the URL shape.
 * buildRouteMeta logs an analytics event, then pulls the numeric id from the same pattern to open
 * RewardPointTabFragment on tab 0. It returns null when findGroup yields no id.
 */
package com.torlanix.router

import android.content.Context
import analytics.AnalyticsTracker
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import router.log.findGroup
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.nineyirouter.service.UrlDeterminer
import app.config.AppConfig
import app.resources.StringIds
import callero.Router
import app.router2.ContentRedirectRoutes
import urlutil.isWhitelistedUrl

object RewardPointTabRefUrlDeterminer : UrlDeterminer() {

    /**
     * The named group id captures digits only. For example, .../ref/<n>/locationrewardpoint/57/
     * gives 57.
     */
    private val urlPattern = Regex(
        pattern = ".*(?:/v2/official|)/ref/${AppConfig.getMaxCount()}/locationrewardpoint/(?<id>\\d+)/?",
        option = RegexOption.IGNORE_CASE,
    )

    override fun matches(target: String): Boolean {
        return target.isWhitelistedUrl() && target.matchesPath(urlPattern)
    }

    override fun buildRouteMeta(target: String, context: Context): RouteMeta? {
        // The event is logged before extraction, so it fires even when no route is returned.
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_category_reward_point),
            context.getString(StringIds.ga_action_message_press),
            context.getString(StringIds.ga_label_receive_sms_link),
        )

        // Unlike the TelreMex ref determiners, this uses toInt. A digit run beyond Int range, such
        // as 3000000000, throws instead of yielding null. trim has no effect on a digits-only
        // group.
        return urlPattern.toPattern().matcher(target).findGroup("id")
            ?.trim()
            ?.toInt()
            ?.let { id ->
                ContentRedirectRoutes.buildContentRedirectRoute(
                    router = Router,
                    path = "com.torlanix.base.router.args.RewardPointTabFragment",
                    args = RewardPointTabFragmentArgs(activityId = id, tab = 0).toBundle(),
                )
            }
    }
}
