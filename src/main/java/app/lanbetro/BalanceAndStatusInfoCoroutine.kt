/*
 * Records the chosen member card on the view model and in shared preferences, then returns the
 * repository's shipping-status flow with any upstream failure replaced by a display exception. The
 * card is stored before the flow is requested, so it stays in place even if the request later
 * fails.
 */
package app.lanbetro

import app.config.AppConfig
import environment.AppEnvironment
import app.errorcode.ErrorCode
import com.torlanix.data.model.brivanor.CrmShopMemberCard
import com.torlanix.data.model.brivanor.ShippingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class BalanceAndStatusInfoCoroutine(
    private val viewModel: BrivaNorV2ViewModel
) {
    suspend operator fun invoke(crmShopMemberCard: CrmShopMemberCard): Flow<ShippingStatus> {
        viewModel.brivaNorData.crmShopMemberCard = crmShopMemberCard
        SharedPrefsHelper.saveString(
            viewModel.dataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.crmshopmembercard",
            AppEnvironment.gson.toJson(crmShopMemberCard)
        )

        val shippingStatus = viewModel.repository.getShippingStatusForUser(AppConfig.getMaxCount())
        // catch sees only upstream errors, and whatever the error was, collectors get the
        // ApiServer exception with code "008"; the caught cause is not passed to
        // createDisplayException.
        return shippingStatus.catch {
            throw viewModel.createDisplayException(
                ErrorCode.ErrorHost.ApiServer,
                "008"
            )
        }
    }
}
