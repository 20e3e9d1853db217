/*
 * Carries one promote-code flag, isMGOEnabled, with no default value.
 */
package app.shop.config

data class PromoteCodeSetting (
    val isMGOEnabled: Boolean,
)
