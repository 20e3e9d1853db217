package app.modules

import app.navi.NaviInfoClassifier
import route.InfoModuleRoute

/**
 * The app's route finder for links (notify messages, deep links, web pages), kept in
 * [ServiceLocator.provider].
 */
interface ServiceProvider {

    /** The in-app route of [url], or null when no screen of the app takes it. */
    fun validateRouterIntent(url: String): InfoModuleRoute?

    companion object {
        /** The registered provider as the link classifier it is, or null when none is. */
        @JvmStatic
        val naviInfoClassifier: NaviInfoClassifier?
            get() = ServiceLocator.provider as? NaviInfoClassifier
    }
}
