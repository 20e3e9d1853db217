/*
 * Describes one registered route: its key, type, name, id, optional flags, enter and exit
 * animations and default arguments. The argument list, parameter names and parent info are mutable
 * body members, so equals, hashCode and toString ignore them.
 */
package route

import android.os.Bundle
import com.torlanix.nineyirouter.ParentRouteTransInfo
import com.torlanix.nineyirouter.airport.RouteType
import com.torlanix.nineyirouter.routeargs.RouteArgument

data class RouteStored(
    val routeKey: String,
    val routeType: RouteType,
    val routeName: String,
    val routeId: Int,
    val flags: Int?,
    val enterAnim: Int = -1,
    val exitAnim: Int = -1,
    val defaultArgs: Bundle = Bundle()
) {
    val routeArguments = mutableListOf<RouteArgument>()
    var parentInfo: ParentRouteTransInfo? = null
    val parameterNames = mutableListOf<String>()

    override fun toString(): String =
        "RouteStored(key=$routeKey, type=$routeType, name=$routeName, id=$routeId, flags=$flags, " +
            "enterAnim=$enterAnim, exitAnim=$exitAnim, defaultArgs=$defaultArgs)"
}
