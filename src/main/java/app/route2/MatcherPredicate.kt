/*
 * Tells whether a matcher is in the given list, compared by equality.
 */
package app.route2

internal class MatcherPredicate(private val matchers: List<RouteMatcher<String>>) : (RouteMatcher<String>) -> Boolean {
    override fun invoke(matcher: RouteMatcher<String>): Boolean {
        return matcher in matchers
    }
}
