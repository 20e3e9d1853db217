/*
 * Carries one CRM flag, false unless the data sets it.
 */
package app.shop.config

data class ShopContractSetting (
    val isCrmEnable: Boolean = false,
)
