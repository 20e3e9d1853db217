/*
 * Exposes an item's payload and the view type used to render it.
 */
package app.coupon.product

interface ListItem<T> {
    val viewType: Int
    val itemData: T
}
