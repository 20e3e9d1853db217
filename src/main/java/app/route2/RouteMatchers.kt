/*
 * Two growing lists of matchers: string matchers and all matchers.
 */
package app.route2

internal class RouteMatchers {
    val stringMatchers = mutableListOf<RouteMatcher<String>>()
    val allMatchers = mutableListOf<RouteMatcher<*>>()
}
