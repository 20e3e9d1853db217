/*
 * Click handler whose kind picks the action: 0 reloads through the presenter with refresh(false),
 * and any other value opens the blog through BlogNavigator.
 */
package app.coupon.product

import android.view.View
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import navigation.BlogNavigator

internal class CouponProductClickListener(
    private val fragment: CouponProductFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                fragment.presenter.refresh(false)
            }
            else -> {
                BlogNavigator.open(fragment.context)
            }
        }
    }
}
