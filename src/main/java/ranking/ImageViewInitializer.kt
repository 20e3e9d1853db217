package ranking

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import app.resources.ViewIds
import com.torlanix.module.hotsale.HotSaleRankingProductCardView

/**
 * Looks up the product image inside the ranking card's root view.
 */
internal class ImageViewInitializer(private val productCard: HotSaleRankingProductCardView) : () -> ProductInfoSmallImageView {
    override fun invoke(): ProductInfoSmallImageView {
        return productCard.root.findViewById(ViewIds.product_card_product_img)
    }
}
