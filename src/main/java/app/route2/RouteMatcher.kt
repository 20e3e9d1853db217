package app.route2

import al.d_2
import android.content.Context
import com.torlanix.nineyirouter.RouteMeta

/**
 * A route match rule for values of type T, which also builds the route for a matched value.
 */
abstract class RouteMatcher<T> {
    abstract val targetType2: d_2<*>
    abstract fun matches2(targetValue: T): Boolean
    abstract fun buildRouteMeta(matchValue: T, context: Context): RouteMeta
}
