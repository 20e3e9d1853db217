package app.lanbetro

import app.errorcode.ErrorCode
import com.torlanix.data.model.brivanor.CrmMemberTierData
import kotlinx.coroutines.flow.FlowCollector

// Turns any failure of the CRM member tier flow into a display-code error.
class CrmMemberTierErrorHandler(val viewModel: BrivaNorV2ViewModel) :
    suspend (FlowCollector<CrmMemberTierData>, Throwable) -> Unit {
    /**
     * The cause is discarded, so every failure of this flow maps to the same ApiServer code "003"
     * regardless of its type.
     */
    override suspend fun invoke(collector: FlowCollector<CrmMemberTierData>, cause: Throwable) {
        throw viewModel.createDisplayException(ErrorCode.ErrorHost.ApiServer, "003")
    }
}
