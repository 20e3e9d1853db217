package deeplink

import android.content.Context
import com.torlanix.nineyirouter.RouteMeta
import route.NyRouter

/**
 * Finds the in-app screen an app link or shop URL opens.
 */
class AppDeepLinkResolver(private val context: Context?) {

    /**
     * The route of the URL, or null when no screen of the app takes it.
     */
    fun resolve(url: String): RouteMeta? = NyRouter(context).resolve(url).takeUnless { it.isUnknown }
}
