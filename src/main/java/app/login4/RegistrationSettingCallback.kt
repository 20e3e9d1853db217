/*
 * Copies the member registration setting from a VIP registration response into the shared
 * BrivaNorSettings object.
 */
package app.login4

import com.torlanix.data.model.brivanor.VIPMemberRegistrationSetting
import app.lanbetro.BrivaNorSettings

object RegistrationSettingCallback : (VIPMemberRegistrationSetting) -> Unit {
    override fun invoke(vipMemberRegistrationSetting: VIPMemberRegistrationSetting) {
        // A null data block keeps the previously stored setting.
        vipMemberRegistrationSetting.data?.let {
            BrivaNorSettings.registrationSetting = it.registrationSettingMember
        }
    }
}
