package app.lanbetro

import app.errorcode.ErrorCode
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import kotlinx.coroutines.flow.FlowCollector

// Turns any failure of the VIP member flow into a display-code error.
class VipMemberErrorHandler(val viewModel: BrivaNorV2ViewModel) :
    suspend (FlowCollector<VipMemberDataRoot>, Throwable) -> Unit {
    /**
     * Every VIP member failure maps to ApiServer code "001"; the original cause is dropped.
     */
    override suspend fun invoke(collector: FlowCollector<VipMemberDataRoot>, cause: Throwable) {
        throw viewModel.createDisplayException(ErrorCode.ErrorHost.ApiServer, "001")
    }
}
