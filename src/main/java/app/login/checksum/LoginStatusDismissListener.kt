/*
 * Passes the login status, optional referral data and deviceId to the fragment's afterLoginHelper
 * whenever the dialog is dismissed, whatever action dismissed it.
 */
package app.login.checksum

import android.content.DialogInterface
import app.config2.ReferralStore
import app.login.LoginType
import com.torlanix.module.login.checksum.LoginChecksumFragment

class LoginStatusDismissListener(val fragment: LoginChecksumFragment, val loginStatus: LoginType, val loginData: ReferralStore?) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        with (fragment){
            afterLoginHelper.handleLoginStatus(loginStatus, loginData, deviceId);
        }
    }

}
