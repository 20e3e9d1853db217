package env

import environment.AppEnvironment

/**
 * Builds a URL on the shop's web site.
 */
object UrlBuilder {
    /**
     * builder (holding the scheme) followed by the shop's web domain and path.
     */
    @JvmStatic
    fun build(target: AppEnvironment.ShopRouteTarget, builder: StringBuilder, path: String): String {
        return builder.append(target.domain).append(path).toString()
    }
}
