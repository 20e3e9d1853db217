/*
 * Returns true only when hasAuthToken is set and login is required.
 */
package app.config

internal object CheckFlagLambda : () -> Boolean {
    override fun invoke(): Boolean {
        val freshConfig = AppConfig.featureConfig.hasAuthToken
        return freshConfig && AppConfig.isLoginRequired
    }
}
