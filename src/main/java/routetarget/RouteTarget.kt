/*
 * Declares what every route target exposes: key, title, url and an enabled flag.
 */
package routetarget

interface RouteTarget {
    val key: String
    val title: String
    val url: String
    val isEnabled: Boolean
}
