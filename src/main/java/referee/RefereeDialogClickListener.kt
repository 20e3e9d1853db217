/*
 * Turns an action code, fixed at construction, into what a dialog button does: restore the list
 * selection, close the screen, open the system location settings, or store the bound referee and
 * go home. Any code not matched, including ACTION_CONFIRM_REFEREE, takes the confirm branch.
 */
package referee

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.util2.Navigator
import com.torlanix.settings.referee.LocationRefereeListFragment

internal class RefereeDialogClickListener(private val fragment: LocationRefereeListFragment,
                                          private val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (action) {

            //  重新選擇地點
            ACTION_RESELECT_LOCATION -> {
                di.dismiss()
                // Copies the fragment's selectedPosition back into the adapter and redraws the
                // list so the highlighted row matches it.
                fragment.mAdapter.selectedPosition = fragment.selectedPosition
                fragment.mAdapter.notifyDataSetChanged()
            }

            //  無法取得使用者地點
            ACTION_CANNOT_GET_USER_LOCATION -> {
                fragment.activity?.finish()
            }

            //  打開GPS設定
            ACTION_OPEN_GPS_SETTING -> {
                // 998 is the request code the fragment gets back with this settings screen's
                // result.
                fragment.startActivityForResult(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 998)
            }

            //  確定使用/綁定參考人
            else -> {
                // Needs mRefereeInsert to be set, as RefereeInsertObserver does before showing the
                // confirm dialog, and throws if it is null. The referee name is stored only when
                // it is present.
                fragment.settings.setRefereeStore(fragment.mRefereeInsert!!.datum.LocationName)
                if (null != fragment.mRefereeInsert!!.datum.Name) {
                    fragment.settings.setRefereeName(fragment.mRefereeInsert!!.datum.Name)
                }
                fragment.activity?.finish()
                Navigator.openHomeClearTask(fragment.activity)
            }
        }
    }

    companion object {
        const val ACTION_RESELECT_LOCATION = 0
        const val ACTION_CANNOT_GET_USER_LOCATION = 1
        const val ACTION_OPEN_GPS_SETTING = 2
        const val ACTION_CONFIRM_REFEREE = 3
    }
}
