/*
 * Builds a new ActionItem route around a new ActionProvider on every call.
 */
package app.util2

import actions.ActionItem
import app.provider.ActionProvider
import route.InfoModuleRoute

object RouteFactory {
    @JvmStatic
    fun create(): InfoModuleRoute {
        return ActionItem(ActionProvider())
    }
}
