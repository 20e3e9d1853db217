/*
 * One LiveData observer class serves the offline use activity for five streams, chosen by the type
 * given at construction. Type 0 sets up the coupon ticket, 1 fills in the verified detail, 2 sets
 * up the barcodes, 3 turns a CouponVerifyException into an error dialog, and any other type reads
 * a LoadingState that drives the progress bar. It works directly on the activity's layout,
 * progress bar, couponInfo and view model, so these must be ready before the first value arrives.
 */
package app.coupon.offline

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.module.coupon.service.CouponVerifyException
import com.torlanix.module.coupon.ui.use.offline.CouponOfflineUseActivity
import com.torlanix.module.coupon.ui.use.offline.LoadingState
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import coupon.data.CouponBarcodesDataWrapper
import coupon.data.CouponVerifiedDetailDataWrapper

class CouponOfflineUseObserver(
        private val activity: CouponOfflineUseActivity,
        private val type: Int
) : Observer<Any?> {
    override fun onChanged(v: Any?) {
        when (type) {
            0 -> {
                // A null value or one of another class is ignored, and the progress bar is left as
                // it was.
                val wrapper = (v as? CouponOfflineDisplayData)
                if (wrapper != null) {
                    activity.hideProgressBar()
                    activity.layout.setupCouponTicket(wrapper, activity.couponInfo.from)
                }
            }
            1 -> {
                val wrapper = (v as? CouponVerifiedDetailDataWrapper)
                if (wrapper != null) {
                    activity.layout.setCouponVerifiedInfo(wrapper)
                }
            }
            2 -> {
                // Unlike the other branches, this cast is unchecked, so an observer of type 2 may
                // only watch a source of non-null CouponBarcodesDataWrapper values.
                activity.layout.setupBarcode(v as CouponBarcodesDataWrapper)
            }
            3 -> {
                val exception = (v as? CouponVerifyException)
                if (exception != null) {
                    activity.hideProgressBar()
                    // Each listed error type chooses a dialog message. An error type not listed
                    // only hides the progress bar and shows no dialog.
                    when (exception.errorType) {
                        CouponVerifyException.ErrorType.GET_DATA_ERROR -> {
                            activity.hideProgressBar()
                            // Only a data error offers a retry. Cancel, with listener type 1,
                            // finishes the activity; retry, with type 2, calls loadOfflineUseData,
                            // whose loading state then reaches an observer of the default type.
                            AlertDialog.Builder(activity)
                                    .setMessage(R.string.coupon_offline_error_data_error_msg)
                                    .setNegativeButton(
                                            com.torlanix.base.R.string.cancel,
                                            CouponOfflineUseDialogListener(activity, 1)
                                    )
                                    .setPositiveButton(
                                            R.string.coupon_common_error_retry,
                                            CouponOfflineUseDialogListener(activity, 2)
                                    )
                                    .show()
                        }
                        CouponVerifyException.ErrorType.SYSTEM_ERROR -> {
                            val message =
                                    activity.baseContext.getString(R.string.coupon_offline_error_system_error_msg)
                            activity.showErrorDialog(message)
                        }
                        CouponVerifyException.ErrorType.UNKNOWN_WITH_DISPLAY_CODE -> {
                            val message =
                                    activity.baseContext.getString(R.string.coupon_offline_error_system_error_msg)
                            // The display message is appended in brackets, so a display message
                            // "AB" shows the system error text followed by "(AB)".
                            activity.showErrorDialog(message + "(" + exception.displayMessage + ")")
                        }
                        CouponVerifyException.ErrorType.OVER_USE_DATE -> {
                            val message =
                                    activity.baseContext.getString(R.string.coupon_offline_error_over_use_date_msg)
                            activity.showErrorDialog(message)
                        }
                        // An unknown error without a display code gets the same text as a system
                        // error, with nothing appended.
                        CouponVerifyException.ErrorType.UNKNOWN -> {
                            val message =
                                    activity.baseContext.getString(R.string.coupon_offline_error_system_error_msg)
                            activity.showErrorDialog(message)
                        }
                        // An unknown coupon type is the only case with its own dialog text apart
                        // from the data error and an expired use date.
                        CouponVerifyException.ErrorType.COUPON_TYPE_UNKNOWN -> {
                            val message =
                                    activity.baseContext.getString(R.string.coupon_unknown_type_dialog_msg)
                            activity.showErrorDialog(message)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                // only the loading state shows the progress bar, every other state hides it
                when (v as? LoadingState) {
                    // progressBar is nullable, so if it is null, the start of loading changes
                    // nothing on screen.
                    LoadingState.Loading -> activity.progressBar?.visibility = View.VISIBLE
                    LoadingState.FinishLoading -> activity.hideProgressBar()
                    else -> activity.hideProgressBar()
                }
            }
        }
    }

}
