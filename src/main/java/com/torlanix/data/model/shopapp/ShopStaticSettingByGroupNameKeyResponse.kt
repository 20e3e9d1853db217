/*
 * Wraps a return code and message around one optional setting entry.
 */
package com.torlanix.data.model.shopapp

data class ShopStaticSettingByGroupNameKeyResponse(
    val ReturnCode: String?,
    val Message: String?,
    val Data: ShopStaticSettingByGroupNameKeyData?
)
