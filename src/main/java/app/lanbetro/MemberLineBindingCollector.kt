/*
 * Maps each MemberLineBinding response onto lineBindingLoading. An API0001 return code publishes
 * the response's data, and every other code, including API0002, sets the value to true.
 */
package app.lanbetro

import api.ApiReturnCode
import com.torlanix.data.model.brivanor.MemberLineBinding
import kotlinx.coroutines.flow.FlowCollector

class MemberLineBindingCollector(private val viewModel: BrivaNorV2ViewModel) : FlowCollector<MemberLineBinding> {
    override suspend fun emit(value: MemberLineBinding) {
        when (value.returnCode) {
            ApiReturnCode.API0001.toString() -> {
                viewModel.lineBindingLoading.value = value.data
            }

            ApiReturnCode.API0002.toString() -> {
                viewModel.lineBindingLoading.value = true
            }

            else -> {
                viewModel.lineBindingLoading.value = true
            }
        }
    }
}
