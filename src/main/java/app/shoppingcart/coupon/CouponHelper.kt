/*
 * Holds a context and one coupon tag formatter built from it for each instance.
 */
package app.shoppingcart.coupon

import android.content.Context

class CouponHelper(
    val context: Context
) {

    val formatter = CouponTagFormatter(context)
}
