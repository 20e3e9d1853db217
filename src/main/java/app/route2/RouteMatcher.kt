package app.route2

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import kotlin.reflect.KClass

/**
 * A route match rule for values of type T, which also builds the route for a matched value.
 * Subclasses give the target class as targetType or targetType2, and build the route in
 * buildRouteMeta or resolveRoute.
 */
abstract class RouteMatcher<T> {
    open val targetType: KClass<*>
        get() = targetType2
    open val targetType2: KClass<*>
        get() = targetType
    abstract fun matches(target: T): Boolean
    open fun buildRouteMeta(target: T, context: Context): RouteMeta? = resolveRoute(target, context)
    open fun resolveRoute(target: T, context: Context): RouteMeta? = null
}
