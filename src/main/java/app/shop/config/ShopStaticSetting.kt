/*
 * A third-party auth flag that may be null and a required SSO flag.
 */
package app.shop.config

data class ShopStaticSetting (
    val isThirdPartyBasedAuthEnabled: Boolean?,
    val isThirdPartyAppSSOEnabled: Boolean
)
