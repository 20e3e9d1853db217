package app.lanbetro

import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Signature matches a catch handler on a flow of MemberLocationTradesSummaryRoot.
 */
object VipMemberSettingsErrorHandler {
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    suspend fun handle(
        collector: FlowCollector<MemberLocationTradesSummaryRoot>,
        cause: Throwable
    ) {
        // The fallback flow is built but never collected, so the error is dropped.
        flow { emit(MemberLocationTradesSummaryRoot()) }
    }
}
