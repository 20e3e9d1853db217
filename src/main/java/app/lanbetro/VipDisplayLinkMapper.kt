/*
 * Chooses the VIP display-link flow from the member's VIP return code. API0001 and API0003 both
 * yield the repository's custom-link settings flow, and API0003 first shows the server message.
 * Any other code yields one empty VipMemberDisplayLink.
 */
package app.lanbetro

import api.ApiReturnCode
import android.content.Context
import app.config.AppConfig
import app.download.NetworkErrorUi
import app.errorcode.ErrorCode
import com.torlanix.data.model.brivanor.VipMemberDisplayLink
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class VipDisplayLinkMapper(
    private val viewModel: BrivaNorV2ViewModel,
    private val context: Context
) {

    @Suppress("ReturnCount")
    suspend fun getVipMemberDisplayLink(memberData: BrivaNorData): Flow<VipMemberDisplayLink> {
        val vipMemberDataRoot = memberData.vipMemberDataRoot
        val shopId = AppConfig.ShopSettings.getMaxCount()
        // Built before the return-code checks even though the fallback branch does not use it;
        // collection failures become a CDN display exception coded 003.
        val vipMemberCustomLinkSettings = viewModel.repository.getVipMemberCustomLinkSettings(shopId)
            .catch {
                throw viewModel.createDisplayException(
                    ErrorCode.ErrorHost.CDN,
                    "003"
                )
            }

        if (vipMemberDataRoot.returnCode == ApiReturnCode.API0001.toString()) {
            return vipMemberCustomLinkSettings
        }
        if (vipMemberDataRoot.returnCode == ApiReturnCode.API0003.toString()) {
            NetworkErrorUi.showMessage(context, vipMemberDataRoot.message)
            return vipMemberCustomLinkSettings
        }
        return flow {
                emit(VipMemberDisplayLink())
        }
    }
}
