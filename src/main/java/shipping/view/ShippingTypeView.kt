/*
 * Base RelativeLayout for a shipping option view; subclasses implement bindData and
 * setOnCheckRadioClickListener, and @JvmOverloads generates Java constructors for the one, two and
 * three argument forms.
 */
package shipping.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail

abstract class ShippingTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    abstract fun bindData(position: Int, wrapper: app.cart.callback.ShippingOption, deliveryTypeList: List<ShopShippingTypeDisplaySettingDetail>?)

    abstract fun setOnCheckRadioClickListener(listener: ShippingTypeListener?)
}
