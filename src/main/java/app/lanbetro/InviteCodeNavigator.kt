/*
 * Navigates from the given context to the invite-code fragment through a content-redirect route,
 * passing no arguments.
 */
package app.lanbetro

import android.content.Context
import app.router2.buildContentRedirectRoute
import callero.Router

object InviteCodeNavigator : (Context) -> Unit {
    override fun invoke(context: Context) {
        Router.buildContentRedirectRoute(
            "com.torlanix.base.router.args.InviteCodeFragment"
        ).navigate(context, null)
    }
}
