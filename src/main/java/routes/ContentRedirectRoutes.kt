package routes

import android.os.Bundle
import callero.Router
import com.torlanix.nineyirouter.RouteMeta

/**
 * The fragment route path opened in the content holder activity with args.
 */
fun buildContentRedirectRoute(router: Router, path: String, args: Bundle = Bundle()): RouteMeta {
    return router.buildContentRedirectRoute(path, args)
}
