/*
 * Registers NewTaskClearTaskConfig as a start action on the given route info.
 */
package app.resources2

import route.RouteInfo

internal object NewTaskRouteInfo : (RouteInfo) -> Unit {
	override fun invoke(info: RouteInfo) {
		info.addStartAction(NewTaskClearTaskConfig)
	}
}
