/*
 * Copies each emitted item's loginChannelId into the view model's errorMessage, writing an empty
 * string when data or the id is null.
 */
package app.lanbetro

import com.torlanix.data.model.login.LoginLineInfo
import kotlinx.coroutines.flow.FlowCollector

class LoginLineInfoCollector(
    private val viewModel: BrivaNorV2ViewModel
) : FlowCollector<LoginLineInfo> {

    override suspend fun emit(value: LoginLineInfo) {
        viewModel.errorMessage.value = value.data?.loginChannelId ?: ""
    }
}
