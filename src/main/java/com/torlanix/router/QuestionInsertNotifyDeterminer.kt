/*
 * Routes a notification whose TargetType maps to NotifyTargetType.QuestionList to the
 * question-insert web route, opened on tab "1". The message is read only for matching.
 * buildRouteMeta takes nothing from it, so every matching notification yields the same route.
 */
package com.torlanix.router

import android.content.Context
import com.torlanix.base.router.args.QuestionInsertFragmentArgs
import com.torlanix.data.model.NotifyMessage
import com.torlanix.nineyirouter.RouteMeta
import app.route2.RouteMatcher
import app.router2.WebRoutes
import app.order.NotifyTargetType

internal object QuestionInsertNotifyDeterminer : RouteMatcher<NotifyMessage>() {

    override val targetType = NotifyMessage::class

    override fun matches(target: NotifyMessage): Boolean {
        return NotifyTargetType.from(target.TargetType) == NotifyTargetType.QuestionList
    }

    override fun buildRouteMeta(target: NotifyMessage, context: Context): RouteMeta {
        return WebRoutes.webRoute(
            path = "com.torlanix.base.router.args.QuestionInsert",
            args = QuestionInsertFragmentArgs(tab = "1").toBundle(),
        )
    }
}
