package route

import app.resources.ViewIds
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import com.torlanix.ui.AddShoppingCartButton

/**
 * Looks up the add-to-cart button inside the layout that ShoppingCartAddShoppingCartBtn inflates.
 */
internal class AddShoppingCartButtonInitializer(private val container: ShoppingCartAddShoppingCartBtn) :
    () -> AddShoppingCartButton {
    override fun invoke(): AddShoppingCartButton {
        return container.inflatedView.findViewById(ViewIds.product_salepage_add_shoppingcart_btn)
    }
}
