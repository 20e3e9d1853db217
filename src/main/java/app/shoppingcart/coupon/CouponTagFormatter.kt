package app.shoppingcart.coupon

import android.content.Context
import app.resources.StringIds

class CouponTagFormatter(
    val context: Context
){
    /**
     * Picks the offline or online coupon tag label from string resources.
     */
    fun getTagText(isOffline: Boolean): String =
        if (isOffline) context.getString(StringIds.shoppingcart_coupon_selector_tag_offline)
        else context.getString(StringIds.shoppingcart_coupon_selector_tag_online)
}
