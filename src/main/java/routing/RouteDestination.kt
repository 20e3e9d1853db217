package routing

import route.RouteStored

/**
 * A route declared by a route module.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias RouteDestination<T> = RouteStored
