package router

import deeplink.AppDeepLinkResolver

/**
 * The app's resolver of deep links (shop URLs and app links into its screens), for screens that
 * hand a redirect URL to the app before opening it in a browser.
 */
object DeepLinkHolder {
    /** Resolves against the router engine's own context. */
    @JvmStatic
    val resolver: AppDeepLinkResolver by lazy { AppDeepLinkResolver(null) }
}
