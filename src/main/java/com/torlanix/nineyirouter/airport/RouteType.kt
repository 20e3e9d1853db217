package com.torlanix.nineyirouter.airport

/**
 * How a route is opened: an activity by intent, a fragment inside a host activity, a destination
 * object that opens itself, or nothing when the route is unknown.
 */
enum class RouteType {
    ACTIVITY,
    FRAGMENT,
    DESTINATION,
    UNKNOWN
}
