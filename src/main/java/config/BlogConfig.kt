package config

import android.content.pm.ApplicationInfo
import app.config.AppConfig
import app.res2.AppContextHolder

/**
 * What the activity detail page reads of the app's build and shop settings.
 */
object BlogConfig {

    /**
     * True in a debuggable build of the app.
     */
    val isDebug: Boolean
        get() = (AppContextHolder.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * The shop's id, sent with the activity detail request.
     */
    fun getMaxCount(): Int = AppConfig.getMaxCount()
}
