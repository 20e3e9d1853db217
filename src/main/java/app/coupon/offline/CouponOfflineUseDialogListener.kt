/*
 * Handles dialog buttons on the offline use screen: types 0 and 1 close the activity, and any
 * other type reloads the offline use data through its view model.
 */
package app.coupon.offline

import android.content.DialogInterface
import com.torlanix.module.coupon.ui.use.offline.CouponOfflineUseActivity

class CouponOfflineUseDialogListener(
    private val activity: CouponOfflineUseActivity,
    private val type: Int
) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The observer builds cancel with type 1 and retry with type 2.
        when (type) {
            0 -> activity.finish()
            1 -> activity.finish()
            else -> activity.viewModel.loadOfflineUseData()
        }
    }

}
