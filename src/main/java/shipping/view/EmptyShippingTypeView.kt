/*
 * A ShippingTypeView whose binding and listener setup do nothing, so it shows no shipping data and
 * reports no clicks.
 */
package shipping.view

import android.content.Context
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail

/**
 * 預設 View
 */
class EmptyShippingTypeView(context: Context) : ShippingTypeView(context) {
    override fun bindData(position: Int, wrapper: app.cart.callback.ShippingOption, deliveryTypeList: List<ShopShippingTypeDisplaySettingDetail>?) {}
    override fun setOnCheckRadioClickListener(listener: ShippingTypeListener?) {}
}
