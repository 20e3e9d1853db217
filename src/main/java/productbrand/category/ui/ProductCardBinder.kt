/*
 * Binds a product to a card view. It sets the card's data, an add-to-cart mode with sale-category
 * tracking, and the localized brand-sale-page tracking label.
 */
package productbrand.category.ui

import android.content.Context
import app.productcard.ProductCardEntity
import app.resources.StringIds
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import tracking.SaleCategoryTracking

internal class ProductCardBinder(private val product: ProductCardEntity, private val context: Context) : (ProductCardComponentView) -> Unit {
    override fun invoke(viewCache: ProductCardComponentView) {
        viewCache.setup(product)
        viewCache.setAddShoppingCartMode(SaleCategoryTracking())

        val tracking =
            context.getString(StringIds.fa_brand_sale_page)
        viewCache.setTracking(tracking)

        // Each bind creates a new listener, which replaces the one the view held before, so a
        // reused view always opens its current product.
        viewCache.setOnClickListener(
            ProductCardClickListener(
                product,
                context
            )
        )
    }
}
