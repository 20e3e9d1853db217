/*
 * Event telling the hint view's observer whether to navigate to the cart with login and which
 * service type value to pass.
 */
package shoppingprice

data class GoToShoppingCart(val shouldLogin: Boolean, val serviceTypeValue: String?)
