/*
 * Carries the referrer's shop name as a single non-null string.
 */
package app.shop.config

data class ReferrerInfo (
    val shopName: String
)
