/*
 * Forwards every VipMemberItemData emitted to it into the view model's vipMember value, replacing
 * the previous one.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.VipMemberItemData
import kotlinx.coroutines.flow.FlowCollector

class VipMemberItemCollector(
    private val viewModel: BrivaNorV2ViewModel
) : FlowCollector<VipMemberItemData> {

    override suspend fun emit(value: VipMemberItemData) {
        viewModel.vipMember.value = value
    }
}
