package app.modules

import app.navi.NaviInfoClassifier

/**
 * The app's route finder for links (notify messages, deep links, web pages), kept in
 * [ServiceLocator.provider].
 */
interface ServiceProvider {

    companion object {
        /** The registered provider as the link classifier it is, or null when none is. */
        @JvmStatic
        val naviInfoClassifier: NaviInfoClassifier?
            get() = ServiceLocator.provider as? NaviInfoClassifier
    }
}
