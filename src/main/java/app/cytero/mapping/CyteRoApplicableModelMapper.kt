/*
 * Wraps a CyteRoDetail in a ProductApplicableActivityDetailModel with a localized tag label.
 * Shipping-type discounts get the shipping coupon tag, and every other discount type gets the
 * generic cytero tag.
 */
package app.cytero.mapping

import android.content.Context
import com.torlanix.data.model.cytero.CyteRoDetail
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel
import app.resources.StringIds

class CyteRoApplicableModelMapper(private val context: Context) : Function1<CyteRoDetail, ProductApplicableActivityDetailModel> {
    override fun invoke(items: CyteRoDetail): ProductApplicableActivityDetailModel {
        // The type counts as shipping when ShippingCouponDiscountType.from recognizes it, and any
        // type it does not recognize takes the generic label.
        return if (CyteRoUtil.isShippingCoupon(items.DiscountTypeDef)) {
            ProductApplicableActivityDetailModel(
                items,
                context.getString(StringIds.product_delivery_payment_shipping_coupon_tag),
            )
        } else {
            ProductApplicableActivityDetailModel(
                items,
                context.getString(StringIds.custom_view_tag_cytero),
            )
        }
    }
}
