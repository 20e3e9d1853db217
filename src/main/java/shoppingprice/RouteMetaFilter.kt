/*
 * Route meta filter that returns false for every RouteMeta it receives.
 */
package shoppingprice

import com.torlanix.nineyirouter.RouteMeta

val RouteMetaFilter = { _: RouteMeta ->
    false
}
