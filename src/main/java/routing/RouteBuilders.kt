package routing

import android.os.Bundle
import app.router2.telreMexFragmentPath
import callero.Router
import com.torlanix.nineyirouter.RouteMeta

/**
 * The route with this key and arguments.
 */
fun String.buildRoute(arguments: Bundle): RouteMeta = Router.buildRoute(this, arguments)

/**
 * The route key of the category list (the PX one when PX category lists are on).
 */
fun telreMexPath(): String = telreMexFragmentPath()
