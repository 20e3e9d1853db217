/*
 * Inflates the exchange store layout into this LinearLayout. It keeps references to four text
 * views and two visibility groups, which other code can fill in or show and hide.
 */
package app.coupon.detail

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds

class ValleLorStoreView(
    context: Context
) : LinearLayout(context) {

    val title: TextView
    val storeName: TextView
    val address: TextView
    val tel: TextView
    val noExchangeGroup: Group
    val canExchangeGroup: Group

    /**
     * The layout must be inflated before the lookups run. Otherwise findViewById returns null and
     * the !! throws a NullPointerException while the view is being built.
     */
    init {
        View.inflate(context, CouponLayouts.coupon_detail_exchange_store, this)
        title = findViewById(ResourceIds.coupon_detail_exchange_store_store_title)!!
        storeName = findViewById(ResourceIds.coupon_detail_exchange_store_store_name)!!
        address = findViewById(ResourceIds.coupon_detail_exchange_store_address)!!
        tel = findViewById(ResourceIds.coupon_detail_exchange_store_tel)!!
        noExchangeGroup = findViewById(ResourceIds.coupon_detail_exchange_store_group_no_exchange)!!
        canExchangeGroup = findViewById(ResourceIds.coupon_detail_exchange_store_group_can_exchange)!!
    }

}
