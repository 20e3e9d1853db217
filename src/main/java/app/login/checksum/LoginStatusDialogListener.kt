/*
 * Hands a finished login's status and referral data, with the fragment's deviceId, to the
 * fragment's afterLoginHelper when a dialog button is clicked.
 */
package app.login.checksum

import android.content.DialogInterface
import app.config2.ReferralStore
import app.login.LoginType
import com.torlanix.module.login.checksum.LoginChecksumFragment

class LoginStatusDialogListener(val fragment: LoginChecksumFragment, val loginStatus: LoginType, val loginData: ReferralStore?, val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Both branches make the same call, so the result depends neither on mode nor on which
        // button was pressed.
        when(mode) {
            0-> {
                with(fragment){
                    afterLoginHelper.handleLoginStatus(loginStatus, loginData, deviceId);
                }
            }
            else-> {
                with(fragment){
                    afterLoginHelper.handleLoginStatus(loginStatus, loginData, deviceId);
                }
            }
        }
    }

}
