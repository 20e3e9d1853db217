/*
 * Syncs the member's login state at startup. A server status of "Logout" forces a local logout. A
 * user who is still logged in gets member data fetched again when required local fields are
 * missing. Returned member id, code, card id, name, gender and outer id are saved locally, and
 * member items are then fetched and saved. Finally, the stored profile values are pushed to the
 * analytics trackers.
 */
package welcomepage

import analytics.AnalyticsTracker
import api.ApiReturnCode
import app.component.AppComponents
import app.config.AppConfig
import app.helpers.AuthHelper
import app.brivanor.MemberItemSaver
import app.res2.MemberPreferences
import com.torlanix.thirdpartysdk.QuantumGraphSdk

class LoginCheckTask(
    private val viewModel: WelcomePageViewModel
) {
    suspend operator fun invoke() {
        val status = viewModel.repo.fetchLoginMemberState()
        if ("Logout" == status) {
            AppComponents.getInstance().getLoginManager().logout()
        }
        // Users who are not logged in get no member refresh and no tracker updates.
        if (!AuthHelper.isLoggedIn()) return

        val memberCode = MemberPreferences().getMemberCode()
        // Any one condition is enough: for example, a stored member code together with a blank
        // country code still triggers the fetch.
        val checkMemberApi = "" == memberCode || (AppConfig.isOfficialShopRegistered && AppConfig.outerMemberCode.isEmpty()) ||
            (QuantumGraphSdk.isSdkEnabled() && viewModel.repo.getPreferenceStore().getCellphone().isEmpty()) ||
            listOf(
                viewModel.repo.getPreferenceStore().getCountryProfileId(),
                viewModel.repo.getPreferenceStore().getCountryCode(),
                viewModel.repo.getPreferenceStore().getCellphone()
            ).any { it.isBlank() }

        if (checkMemberApi) {
            val returnModel = viewModel.repo.fetchMemberData()
            // Only return codes API0001 and API0003 update the stored member fields; other codes
            // skip them, but member items are still fetched below.
            if (ApiReturnCode.API0001.toString() == returnModel.returnCode || ApiReturnCode.API0003.toString() == returnModel.returnCode) {
                val info = MemberPreferences()
                returnModel.datum?.vipMember?.let {
                    // The preferences may not be initialized yet, so they are set up before the
                    // non-null assertion.
                    if (info.preferences == null) info.initPreferences()
                    info.preferences!!.edit().putLong("com.login.member.member.id", it.memberId).apply()
                }

                returnModel.datum?.memberCode?.let { info.setMemberCode(it) }
                returnModel.datum?.vipShopMemberCard?.let { info.setCardId(it.id) }

                viewModel.repo.getPreferenceStore().apply {
                    saveFullName(returnModel.datum?.vipMemberInfo?.fullName)
                    saveGender((returnModel.datum?.vipMemberInfo?.gender ?: 0).toLong())
                }
                AppConfig.outerMemberCode = returnModel.datum?.vipMember?.outerId ?: ""
            }

            // When the response has no member card, card id 0 is passed to the item fetch.
            val cardId = returnModel.datum?.vipShopMemberCard?.id ?: 0L
            viewModel.repo.fetchMemberItem(cardId).let {
                MemberItemSaver(viewModel.repo.context).saveMemberItems(it)
            }
        }
        // This runs whether or not a fetch happened and reads values back from preferences;
        // missing string keys fall back to empty strings and gender falls back to -1.
        viewModel.repo.getPreferenceStore().let {
            val track = AnalyticsTracker.getInstance2()
            track.crmTracker?.setUserId(MemberPreferences().getMemberCode())
            track.crmTracker?.setUserName(it.preferences.getString("com.login.member.fullname", ""))
            track.setGender(it.preferences.getLong("com.login.member.gender", -1))
            track.crmTracker?.setUserFirstName(it.preferences.getString("com.login.member.first.name", ""))
            track.crmTracker?.setUserLastName(it.preferences.getString("com.login.member.last.name", ""))
            track.crmTracker?.setUserEmail(it.preferences.getString("com.login.member.email", ""))
            track.setBirthday(it.preferences.getString("com.login.member.birthday", ""))
            track.setCountryCodeAndPhone(it.getCountryCode(), it.getCellphone())
            track.setFacebookUserData(
                viewModel.repo.context,
                it.preferences.getString("com.login.member.email", ""),
                it.getCellphone()
            )
        }
    }
}
