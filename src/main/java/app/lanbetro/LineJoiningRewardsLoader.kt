/*
 * Loads the line joining reward for the given id and token and pushes each result into the view
 * model through LineJoiningRewardCollector; any failure is reported only when showError is set.
 */
package app.lanbetro

import app.config.AppConfig
import com.torlanix.data.model.brivanor.JoiningRewards
import com.torlanix.data.model.brivanor.LineJoiningRewardInfoData
import com.torlanix.data.model.brivanor.LineReward
import coupon.ticket.store.ErrorHandler

class LineJoiningRewardsLoader(
    private val showError: Boolean,
    private val viewModel: BrivaNorV2ViewModel,
    private val idValue: String,
    private val tokenValue: String
) {

    suspend fun load() {
        try {
            viewModel.repository.getLineJoiningReward(
                AppConfig.getMaxCount(),
                idValue,
                tokenValue
            )
                .collect(
                    LineJoiningRewardCollector(viewModel)
                )
        } catch (ex: Throwable) {
            if (showError) {
                ErrorHandler.handleError(ex)
            }

            // After a failure the fallback holds an empty rewards list, so observers still get a
            // value.
            viewModel.lineJoiningReward.value = LineJoiningRewardInfoData(
                LineReward(JoiningRewards(listOf()))
            )
        }
    }
}
