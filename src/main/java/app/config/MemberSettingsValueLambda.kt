/*
 * Supplies the member settings Int value, read again on every call.
 */
package app.config

internal object MemberSettingsValueLambda : () -> Int {
    override fun invoke(): Int = AppConfig.memberSettings.value
}
