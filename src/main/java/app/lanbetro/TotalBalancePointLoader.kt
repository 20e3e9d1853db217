/*
 * Stores the data of a total balance point result on the view model and saves it as JSON, then
 * returns the repository flow for the member's purchase present.
 */
package app.lanbetro

import app.config.AppConfig
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import kotlinx.coroutines.flow.catch
import environment.AppEnvironment

class TotalBalancePointLoader(private val viewModel: BrivaNorV2ViewModel) {

    suspend operator fun invoke(it: TotalBalancePointReturnCode) =
        it.data.also { totalPoint ->
            viewModel.brivaNorData.totalBalancePoint = totalPoint
            SharedPrefsHelper.saveString(
                viewModel.dataSaver,
                "com.torlanix.brivanor.v2.memberzonedatasaver.totalbalancepoint",
                AppEnvironment.gson.toJson(totalPoint)
            )
        }.let {
            // On an upstream error the current data is published to the live data, and the flow
            // then completes without rethrowing.
            viewModel.repository.getMemberPresentWithPurchase(AppConfig.getMaxCount())
                .catch {
                    viewModel.brivaNorLiveData.value = viewModel.brivaNorData
                }
        }
}
