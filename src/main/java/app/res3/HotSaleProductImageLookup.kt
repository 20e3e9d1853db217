/*
 * Finds the small product image view inside a hot sale ranking card's root on each call, returning
 * null if the card has none.
 */
package app.res3

import app.resources.ViewIds
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

class HotSaleProductImageLookup(private val view: HotSaleRankingProductCardView) :
    () -> ProductInfoSmallImageView? {
    override fun invoke() = view.root.findViewById<ProductInfoSmallImageView>(ViewIds.product_card_product_img)

}
