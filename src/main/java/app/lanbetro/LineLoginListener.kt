/*
 * Handles a LINE SDK login for BrivaNorFragmentV2. On success it stores the access token, then
 * either fetches member info or reloads the fragment's data. A failure does nothing.
 */
package app.lanbetro

import app.util2.CommonUtils2
import com.linecorp.linesdk.LoginListener
import com.linecorp.linesdk.auth.LineLoginResult
import com.torlanix.brivanor.v2.BrivaNorFragmentV2

class LineLoginListener(val fragment: BrivaNorFragmentV2) : LoginListener {
    override fun onLoginSuccess(result: LineLoginResult) {
        fragment.accessToken = result.lineCredential?.accessToken?.tokenString ?: ""
        // A missing credential leaves an empty token, and nothing is fetched.
        if (fragment.accessToken.isEmpty()) return
        // If name, cellphone or email is empty, member info is fetched. Only when all three are
        // present is the data reloaded.
        if (fragment.userInfoHelper.getUserName().isEmpty() ||
            fragment.userInfoHelper.getCellphone().isEmpty() ||
            fragment.userInfoHelper.getUserEmail().isEmpty()
        ) {
            fragment.accessToken = result.lineCredential?.accessToken?.tokenString ?: ""
            // Throws if brivaNorData or its datum is still null here.
            val vipShopMemberCard = fragment.brivaNorData!!.vipMemberDataRoot.datum!!.vipShopMemberCard
            fragment.viewModel.fetchMemberInfo(vipShopMemberCard.id, CommonUtils2.getAppVersionName())
        } else {
            fragment.fetchBrivaNorData()
        }
    }

    override fun onLoginFailure(result: LineLoginResult?) {
    }
}
