/*
 * Turns a flow of DordarenResponse into a flow of bare data values. Any response with errors or
 * without data is first handed to the optional transform.
 */
package app.dordaren

import com.apollographql.apollo.api.Error
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ErrorMappingFlow(
    private val upstream: Flow<DordarenResponse<Any>>,
    private val transform: ((errors: List<Error>, data: Any?) -> Any)?
) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(ErrorMappingCollector(collector, this))
    }

    private class ErrorMappingCollector(
        private val downstream: FlowCollector<Any>,
        private val flow: ErrorMappingFlow
    ) : FlowCollector<DordarenResponse<Any>> {

        override suspend fun emit(value: DordarenResponse<Any>) {
            if (value.errors.isNotEmpty() || value.data == null) {
                // With no transform set, this throws a RuntimeException. The transform's return
                // value is not passed downstream.
                flow.transform?.invoke(value.errors, value.data) ?: throw RuntimeException()
            }
            downstream.emit(value.data!!)
        }
    }
}
