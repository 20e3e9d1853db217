/*
 * Supplies the shop store setting's session holder, fetched anew on each call.
 */
package app.config

internal object SessionHolderLambda : () -> String {
    override fun invoke(): String = AppConfig.shopStoreSetting.sessionHolder()
}
