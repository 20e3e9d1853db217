package route

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta

/**
 * One rule of a RegexUrlDeterminer: a path pattern and the route built from its match.
 */
class RouteRule(
    private val pattern: Regex,
    private val route: (MatchResult, Context) -> RouteMeta?
) {
    /**
     * The route for path when the whole path matches, else null.
     */
    fun parseRoute2(path: String, context: Context): RouteMeta? {
        return pattern.matchEntire(path)?.let { route(it, context) }
    }
}
