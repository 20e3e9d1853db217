package main

import api.ApiReturnCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import io.reactivex.functions.Function

/**
 * Lets through the member zone display settings the server answered with API0001; any other
 * answer ends the stream with an error.
 */
class VipSettingMapper : Function<VIPMemberDisplaySettings, VIPMemberDisplaySettings> {
    override fun apply(settings: VIPMemberDisplaySettings): VIPMemberDisplaySettings {
        if (ApiReturnCode.API0001.toString() != settings.ReturnCode) {
            throw IllegalStateException("VIP member display settings: ${settings.Message}")
        }
        return settings
    }

    companion object {
        @JvmField
        val INSTANCE = VipSettingMapper()
    }
}
