package router

import app.res2.AppContextHolder
import deeplink.AppDeepLinkResolver

/**
 * The app's deep link resolver, shared by the screens that open links (an
 * [AppDeepLinkResolver] on the application context, made when first read).
 */
object DeepLinkHolder {

    val resolver: Any? by lazy { AppDeepLinkResolver(AppContextHolder.context) }
}
