package app.shoppingcart.di

object ShoppingCartComponentHolder {

    /**
     * Must be assigned before first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartComponent: ShoppingCartComponent
}
