/*
 * Pairs an optional RemoteConfig with a persisted-query flag, both absent or false by default.
 */
package app.shop.config

data class RemoteConfigWrapper (
    val remoteConfig: RemoteConfig? = null,
    val isPersistedQueryEnabled: Boolean = false
)
