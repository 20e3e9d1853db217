/*
 * On click, opens the product page route for the card's sale page id. It ignores the clicked view
 * and passes null as navigate's second argument.
 */
package productbrand.category.ui

import android.content.Context
import android.view.View
import app.productcard.ProductCardEntity
import app.router2.ProductPageRoutes
import callero.Router

internal class ProductCardClickListener(private val product: ProductCardEntity, private val context: Context) : View.OnClickListener {
    override fun onClick(viewCache: View?) {
        ProductPageRoutes.productPageRoute(Router, product.salePageId).navigate(context, null)

    }
}
