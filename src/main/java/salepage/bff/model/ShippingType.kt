/*
 * Maps one shipping type entry from the sale page query into a model. The id, profile type and
 * display text are copied as is, and the raw fee type is resolved through FeeTypeDef.from.
 */
package salepage.bff.model

import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class ShippingType(
    val id: Int?,
    val shippingProfileTypeDef: String?,
    val displayString: String?,
    val feeTypeDef: FeeTypeDef?
) {
    constructor(shippingTypeList: Android_salePageQuery.ShippingTypeList) : this(
        id = shippingTypeList.id,
        shippingProfileTypeDef = shippingTypeList.shippingProfileTypeDef,
        displayString = shippingTypeList.displayString,
        feeTypeDef = FeeTypeDef.from(shippingTypeList.feeTypeDef)
    )
}
