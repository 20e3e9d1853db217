/*
 * Acts as a catch handler for the tier calculation description flow. It ignores the cause and does
 * not rethrow it, so downstream still receives one placeholder built from empty strings.
 */
package app.lanbetro

import com.torlanix.data.model.brivanor.MemberTierCalculateDescription
import com.torlanix.data.model.brivanor.MemberTierCalculateDescriptionData
import kotlinx.coroutines.flow.FlowCollector

// On failure, falls back to an empty tier calculation description.
class MemberTierDescriptionCollector :
    suspend (FlowCollector<MemberTierCalculateDescription>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MemberTierCalculateDescription>, cause: Throwable) {
        val memberTierCalculateDescription = MemberTierCalculateDescription("", "", MemberTierCalculateDescriptionData(""))
        collector.emit(memberTierCalculateDescription)
    }
}
