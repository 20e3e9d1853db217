package app.lanbetro

import com.torlanix.data.model.brivanor.CrmMemberTierData
import kotlinx.coroutines.flow.FlowCollector

// Emits an empty CRM member tier into the given collector.
class CrmMemberTierCollector : suspend (FlowCollector<CrmMemberTierData>) -> Unit {
    /**
     * Always emits exactly one default-constructed value, so downstream stages run even without
     * tier data.
     */
    override suspend fun invoke(collector: FlowCollector<CrmMemberTierData>) {
        val crmMemberTierData = CrmMemberTierData()
        collector.emit(crmMemberTierData)
    }
}
