/*
 * Handles each emitted full-cost gift in three steps: it stores the gift on the view model's
 * shared brivaNorData, saves it as JSON through SharedPrefsHelper with the view model's dataSaver
 * under a fixed key, and then posts brivaNorData again.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.FullCostGift
import kotlinx.coroutines.flow.FlowCollector
import environment.AppEnvironment

class FullCostGiftCollector(val viewModel: BrivaNorV2ViewModel) : FlowCollector<FullCostGift> {
    override suspend fun emit(value: FullCostGift) {
        val data = value
        // Replaces any earlier gift, so the last emission is the one that stays.
        viewModel.brivaNorData.fullCostGift = data
        SharedPrefsHelper.saveString(
            viewModel.dataSaver,
            "com.torlanix.brivanor.v2.memberzonedatasaver.fullcostgift",
            AppEnvironment.gson.toJson(data)
        )
        // Re-posts the same shared BrivaNorData object to notify observers of the changed field.
        viewModel.brivaNorLiveData.value = viewModel.brivaNorData
    }
}
