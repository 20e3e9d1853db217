/*
 * Maps each emitted binding response to a BindingLineMemberResult on the view model.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.BindingLineMember
import com.torlanix.data.model.brivanor.BindingLineMemberResult
import kotlinx.coroutines.flow.FlowCollector

class BindingLineMemberCollector(val viewModel: BrivaNorV2ViewModel) : FlowCollector<BindingLineMember> {
    override suspend fun emit(value: BindingLineMember) {
        // A null returnCode gives Unknown, and each emission replaces the previous value.
        viewModel.bindingLineMember.value =
            value.returnCode?.let { BindingLineMemberResult.from(it) } ?: BindingLineMemberResult.Unknown
    }
}
