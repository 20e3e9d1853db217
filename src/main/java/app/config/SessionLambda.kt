/*
 * Supplies the shop store setting's session key, fetched anew on each call.
 */
package app.config

internal object SessionLambda : () -> String {
    override fun invoke(): String = AppConfig.shopStoreSetting.sessionKey()
}
