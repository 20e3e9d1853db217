/*
 * Handles the result of a referee location list request: a success code passes the list to the
 * fragment's callback, while any other code shows a dialog with the server message. That dialog
 * cannot be dismissed by cancelling, and its OK button runs the cannot-get-location action.
 */
package referee

import android.app.AlertDialog
import api.ApiReturnCode
import app.res2.R
import com.torlanix.data.model.referee.RefereeLocationList
import com.torlanix.settings.referee.LocationRefereeListFragment
import coupon.ticket.store.SafeSubscriber

internal class LocationListObserver(private val listener: LocationRefereeListFragment.RefereeLocationListCallback,
                                    private val fragment: LocationRefereeListFragment) : SafeSubscriber<Any?>() {
    override fun onNext(t: Any?) {
        // A null result does nothing, while a non-null value of another type throws on this cast.
        val refereeLocationList = t as RefereeLocationList?
        refereeLocationList?.let {
            if (ApiReturnCode.API0001.toString() == refereeLocationList.returnCode) {
                listener.onLocationsLoaded(refereeLocationList)
            } else {
                val errorMsg = refereeLocationList.message
                val dialog = AlertDialog.Builder(fragment.activity)
                dialog.setMessage(errorMsg)
                dialog.setPositiveButton(
                        R.string.ok,
                        RefereeDialogClickListener(fragment, RefereeDialogClickListener.ACTION_CANNOT_GET_USER_LOCATION))
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }
}
