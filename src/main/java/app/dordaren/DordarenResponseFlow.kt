package app.dordaren

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow counterpart of DordarenResponseMapper: wraps each upstream response one to one, keeping order
 * and data as given.
 */
class DordarenResponseFlow(private val upstream: Flow<Response<Any>>) : Flow<DordarenResponse<Any>> {
    override suspend fun collect(collector: FlowCollector<DordarenResponse<Any>>) {
        upstream.collect(DordarenResponseCollector(collector))
    }

    private class DordarenResponseCollector(
        private val downstream: FlowCollector<DordarenResponse<Any>>
    ) : FlowCollector<Response<Any>> {

        override suspend fun emit(value: Response<Any>) {
            // A null error list becomes empty, matching the mapper, so ErrorMappingFlow can treat
            // both sources alike.
            val response = DordarenResponse(value.data, value.errors ?: emptyList())
            downstream.emit(response)
        }
    }
}
