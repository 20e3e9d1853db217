/*
 * After a product is added through the add-to-cart button, asks the cart module to reload the
 * shopping cart.
 */
package com.torlanix.product

import app.modules.ModuleRegistry
import cart.salepage.CartActions
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn

class ShoppingCartClickListener : ShoppingCartAddShoppingCartBtn.OnAddShoppingCartListener {
    override fun onAdd() {
        ModuleRegistry.getInstance().cartModule.dispatch(CartActions.LoadStep.GetShoppingCart)
    }
}
