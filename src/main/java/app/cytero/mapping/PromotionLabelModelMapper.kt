/*
 * Builds the same model as PromotionApplicableModelMapper: the Promotion plus its sale page
 * promotion label, empty when null.
 */
package app.cytero.mapping

import salepage.bff.model.Promotion
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

object PromotionLabelModelMapper : Function1<Promotion, ProductApplicableActivityDetailModel> {
    override fun invoke(items: Promotion): ProductApplicableActivityDetailModel {
        return ProductApplicableActivityDetailModel(items, items.salePagePromotionLabel.orEmpty())
    }
}
