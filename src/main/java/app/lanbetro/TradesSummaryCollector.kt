/*
 * Stores each emitted trades summary into a shared Ref, so after collection the caller reads the
 * last value emitted.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.MemberLocationTradesSummaryRoot
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class TradesSummaryCollector(
    private val summary: Ref.ObjectRef<MemberLocationTradesSummaryRoot>
) : FlowCollector<MemberLocationTradesSummaryRoot> {
    override suspend fun emit(value: MemberLocationTradesSummaryRoot) {
        summary.element = value
    }
}
