/*
 * Processes the referee insert response: it hides the progress bar, keeps the response on the
 * fragment as mRefereeInsert, then branches on the return code. API0001 shows a success toast,
 * stores the referee's location and name and opens home. API0002 shows the binding-failed dialog.
 * API2001 asks for confirmation through ACTION_CONFIRM_REFEREE, which stores the same data, and
 * API2002 opens home without storing anything. Other codes and a null response leave the screen as
 * it is, and a stream error shows a system-busy failure dialog.
 */
package referee

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import api.ApiReturnCode
import app.res2.R
import app.resource2.AppContext
import app.util2.CommonUtils2
import app.util2.Navigator
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.settings.referee.LocationRefereeListFragment
import coupon.ticket.store.SafeSubscriber

internal class RefereeInsertObserver(private val fragment: LocationRefereeListFragment) : SafeSubscriber<Any?>() {

    override fun onNext(data: Any?) {
        val refereeInsert = data as RefereeInsert?

        fragment.progressBar!!.visibility = View.GONE
        // Stored before branching, because RefereeDialogClickListener reads it when the API2001
        // confirm button is pressed. A null response is stored as well, replacing any earlier one.
        fragment.mRefereeInsert = refereeInsert
        refereeInsert?.let {
            // Only the location name is required, and the referee name is saved only when it is
            // non-null.
            if (ApiReturnCode.API0001.toString() == fragment.mRefereeInsert!!.returnCode) {
                CommonUtils2.showLongToast(AppContext.instance.context, fragment.getText(R.string.referee_binding_succeed_title))
                fragment.settings.setRefereeStore(fragment.mRefereeInsert!!.datum.LocationName)
                if (null != fragment.mRefereeInsert!!.datum.Name) {
                    fragment.settings.setRefereeName(fragment.mRefereeInsert!!.datum.Name)
                }
                val activity: Activity? = fragment.activity
                activity!!.finish()
                Navigator.openHomeClearTask(fragment.activity)
            } else if (ApiReturnCode.API0002.toString() == fragment.mRefereeInsert!!.returnCode) {
                LocationRefereeListFragment.showBindingFailedDialog(fragment, fragment.mRefereeInsert!!.message)

            } else if (ApiReturnCode.API2001.toString() == fragment.mRefereeInsert!!.returnCode) {
                val errorMsg = fragment.mRefereeInsert!!.message

                // The dialog cannot be dismissed by cancelling, so the user must press OK, which
                // confirms the referee.
                val dialog =  AlertDialog.Builder(fragment.activity).apply {
                    setTitle(R.string.referee_dialog_title)
                    setMessage(errorMsg)
                    setPositiveButton(
                            R.string.ok,
                            RefereeDialogClickListener(fragment, RefereeDialogClickListener.ACTION_CONFIRM_REFEREE))
                    setCancelable(false)
                }
                dialog.show()

            } else if (ApiReturnCode.API2002.toString() == fragment.mRefereeInsert!!.returnCode) {
                val activity: Activity? = fragment.activity
                activity!!.finish()
                Navigator.openHomeClearTask(fragment.activity)
            }
        }
    }

    override fun onError(e: Throwable) {
        LocationRefereeListFragment.showBindingFailedDialog(fragment, fragment.getString(R.string.alert_system_busy))
    }
}
