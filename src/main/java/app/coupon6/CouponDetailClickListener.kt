/*
 * Routes clicks on the coupon detail screen by the id given at construction: id 0 first asks for
 * confirmation, while every other id calls launchOfflineUse on the fragment for the item.
 */
package app.coupon6

import android.view.View
import app.dialog3.AlertDialogUtils
import app.resources.StringIds
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.module.coupon.ui.o2ocoupon.ShopCouponDetailFragment

class CouponDetailClickListener(
    private val fragment: ShopCouponDetailFragment,
    private val item: PhpCouponItem,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            1 -> {
                fragment.launchOfflineUse(item)
            }
            0 -> {
                // Ask for confirmation first; confirming uses the coupon
                AlertDialogUtils.showCouponDialog(
                    fragment.context,
                    fragment.getString(StringIds.coupon_detail_dialog_confirm_use_msg),
                    null,
                    CouponDetailClickListener(fragment, item, 2)
                )
            }
            else -> {
                // Reached with id 2 once the confirmation dialog's listener fires, and for any id
                // other than 0 or 1.
                fragment.launchOfflineUse(item)
            }
        }
    }
}
