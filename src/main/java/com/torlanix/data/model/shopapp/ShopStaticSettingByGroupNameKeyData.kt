/*
 * Holds one shop static setting entry; every field may be null.
 */
package com.torlanix.data.model.shopapp

data class ShopStaticSettingByGroupNameKeyData(
    val Id: Int?,
    val GroupName: String?,
    val Value: String?,
    val Description: String?
)
