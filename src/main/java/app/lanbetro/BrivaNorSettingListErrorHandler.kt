package app.lanbetro

import app.errorcode.ErrorCode
import com.torlanix.data.model.brivanor.BrivanorSettingListReturnCode
import kotlinx.coroutines.flow.FlowCollector

// Turns any failure of the member zone setting list flow into a display-code error.
class BrivaNorSettingListErrorHandler(val viewModel: BrivaNorV2ViewModel) :
    suspend (FlowCollector<BrivanorSettingListReturnCode>, Throwable) -> Unit {
    /**
     * Any failure maps to CDN code "001", keeping it distinct from the ApiServer codes used by the
     * other handlers.
     */
    override suspend fun invoke(collector: FlowCollector<BrivanorSettingListReturnCode>, cause: Throwable) {
        throw viewModel.createDisplayException(ErrorCode.ErrorHost.CDN, "001")
    }
}
