package app.lanbetro

import app.errorcode.ErrorCode
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings
import kotlinx.coroutines.flow.FlowCollector

// Turns any failure of the VIP member display settings flow into a display-code error.
class VipMemberDisplayErrorHandler(val viewModel: BrivaNorV2ViewModel) :
    suspend (FlowCollector<VIPMemberDisplaySettings>, Throwable) -> Unit {
    /**
     * Uses ApiServer code "002", so display-settings failures stay distinguishable from the other
     * VIP member failures.
     */
    override suspend fun invoke(collector: FlowCollector<VIPMemberDisplaySettings>, cause: Throwable) {
        throw viewModel.createDisplayException(ErrorCode.ErrorHost.ApiServer, "002")
    }
}
