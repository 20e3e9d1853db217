/*
 * Supplies the remote config's appProxyLoggerDomain, read again on every call.
 */
package app.config

internal object ReadStringPropertyLambda : () -> String {
    override fun invoke(): String = AppConfig.remoteConfig.appProxyLoggerDomain
}
