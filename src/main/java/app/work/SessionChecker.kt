/*
 * Reads the session-management flag from remote config, falling back to false if reading throws.
 */
package app.work

import app.config.AppConfig

object SessionChecker {

    fun isEnabled(): Boolean {
        return runCatching {
            AppConfig.remoteConfig.run { sessionManagementEnabled }
        }.getOrDefault(false)
    }

}
