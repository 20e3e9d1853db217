/*
 * Holds one static shopping cart component; reading it before assignment throws.
 */
package app.shoppingcart.di

object ShoppingCartComponentHolder {

    @JvmStatic
    lateinit var shoppingCartComponent: ShoppingCartComponent
}
