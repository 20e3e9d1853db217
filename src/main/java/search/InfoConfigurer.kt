/*
 * A function object that adds ActivityConfigurer as a start action to a RouteInfo.
 */
package search

import route.RouteInfo

object InfoConfigurer : (RouteInfo) -> Unit {

    override fun invoke(info: RouteInfo) = with(info) {
        addStartAction(ActivityConfigurer)
        Unit
    }
}
