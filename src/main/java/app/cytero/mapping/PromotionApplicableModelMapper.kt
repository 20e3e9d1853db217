/*
 * Wraps a Promotion in a ProductApplicableActivityDetailModel labelled with its sale page
 * promotion label, using an empty label when that is null.
 */
package app.cytero.mapping

import salepage.bff.model.Promotion
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

object PromotionApplicableModelMapper : Function1<Promotion, ProductApplicableActivityDetailModel> {
    override fun invoke(items: Promotion): ProductApplicableActivityDetailModel {
        return ProductApplicableActivityDetailModel(items, items.salePagePromotionLabel.orEmpty())
    }
}
