/*
 * Collector that writes the data part of each received line joining reward info into the view
 * model.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.LineJoiningRewardInfo
import kotlinx.coroutines.flow.FlowCollector

class LineJoiningRewardCollector(private val viewModel: BrivaNorV2ViewModel) :
    FlowCollector<LineJoiningRewardInfo> {

    override suspend fun emit(value: LineJoiningRewardInfo) {
        viewModel.lineJoiningReward.value = value.data
    }
}
