/*
 * Carries one flag saying whether the store list is shown.
 */
package app.shop.config

data class DisplayStoreListSetting (
    val isEnabled: Boolean
)
