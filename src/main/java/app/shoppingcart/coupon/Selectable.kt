package app.shoppingcart.coupon

/**
 * A coupon row the member can pick.
 */
interface Selectable {
    val isSelected: Boolean
}
