/*
 * Two shop contract flags, location membership and member module, both false by default.
 */
package app.shop.config

data class ShopContract (
    val locationMember: Boolean = false,
    val memberModule: Boolean = false
)
