package fbcomponent

import app.config.AppConfig

/**
 * Facebook settings the network layer needs: the host of the Graph API, from the app's settings.
 */
class FbComponent private constructor(val graphApiDomain: String) {

    companion object {
        private val instance = FbComponent(AppConfig.getInstance().graphApiServer)

        @JvmStatic
        fun getInstance(): FbComponent = instance
    }
}
