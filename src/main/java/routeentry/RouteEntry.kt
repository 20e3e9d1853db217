package routeentry

import callero.Router
import com.torlanix.nineyirouter.RouteMeta

/** The route a module's entry page opens through: the main screen's. */
fun Router.routeEntryMeta(): RouteMeta = mainRoute()
