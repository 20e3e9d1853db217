/*
 * Records a received shipping status on the view model's data and saves it as JSON under a fixed
 * key, then returns the flow that supplies the total balance point result.
 */
package app.lanbetro

import app.config.AppConfig
import com.torlanix.data.model.brivanor.ShippingStatus
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import environment.AppEnvironment

class BalanceAndStatusLoader(private val viewModel: BrivaNorV2ViewModel) {

    suspend operator fun invoke(it: ShippingStatus): Flow<TotalBalancePointReturnCode> {
        viewModel.brivaNorData.shippingStatus = it
        SharedPrefsHelper.saveString(
            viewModel.dataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.shippingstatus",
            AppEnvironment.gson.toJson(it)
        )

        // When loyalty point info is hidden, no repository call is made and a flow of one default
        // result is returned instead.
        return if (viewModel.brivaNorData.vipMemberDisplaySettings.Data.IsShowLoyaltyPointInfo) {
            viewModel.repository.getLoyaltyPoints(AppConfig.getMaxCount())
                .catch {
                    emit(TotalBalancePointReturnCode())
                }
        } else {
            flow {
                emit(TotalBalancePointReturnCode())
            }
        }
    }
}
