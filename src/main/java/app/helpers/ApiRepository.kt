package app.helpers

import app.config.AppConfig
import app.prefs.AdultCensorPrefs
import app.res2.AppContextHolder

/**
 * The shop's content censor. A shop with censor mode 1 gets the censor info of the app version
 * under store review from the CDN at start (CensorTask); while the running version is that version
 * and the censor has not expired, images are blurred and web pages and videos are hidden.
 *
 * The callers ask for the censor state under several names ([shouldBlur], [isNeedToBlur],
 * [blurController], [featureFlags], [networkState], ...); all of them give [shouldBlur].
 */
class ApiRepository {

    /** The shop's censor setting (shop property IsCensor): only mode 1 censors. */
    val censorMode: Int
        get() = AppConfig.censorType

    /** True while the censor is on: see the class comment. */
    fun shouldBlur(): Boolean =
        censorMode == 1 &&
            censorVersionCode == AppConfig.versionCode &&
            System.currentTimeMillis() / 1000 < censorExpireTime

    fun isNeedToBlur(): Boolean = shouldBlur()

    fun shouldShowBlur(): Boolean = shouldBlur()

    fun isImageHidden(): Boolean = shouldBlur()

    fun isOffline(): Boolean = shouldBlur()

    fun enabled(): Boolean = shouldBlur()

    fun checkFlag(): Boolean = shouldBlur()

    val isActive: Boolean
        get() = shouldBlur()

    val isPreviewMode: Boolean
        get() = shouldBlur()

    companion object {
        private val prefs
            get() = AdultCensorPrefs.getInstance(AppContextHolder.context).prefs

        /** The app version code under review; saved by CensorTask, read back after a restart. */
        @JvmStatic
        var censorVersionCode: Int = prefs.getInt("com.torlanix.adultcensor.versioncode", 0)

        /** When the censor ends, in seconds since the epoch. */
        @JvmStatic
        var censorExpireTime: Int = prefs.getInt("com.torlanix.adultcensor.expiretime", 0)

        @JvmStatic
        var censorCancelable: Boolean = prefs.getBoolean("com.torlanix.adultcensor.cancelable", false)

        @JvmField
        val INSTANCE = ApiRepository()

        @JvmField
        val instance = INSTANCE

        @JvmField
        val blurController = INSTANCE

        @JvmField
        val featureFlags = INSTANCE

        @JvmField
        val config = INSTANCE

        @JvmField
        val networkState = INSTANCE

        @JvmStatic
        fun getHelper(): ApiRepository = INSTANCE

        @JvmStatic
        fun getHibernation(): ApiRepository = INSTANCE

        @JvmStatic
        fun isBlurEnabled(): Boolean = INSTANCE.shouldBlur()

        @JvmStatic
        fun isWebGateway(): Boolean = INSTANCE.shouldBlur()
    }
}
