package app.response

import app.dordaren.DordarenResponse
import app.dordaren.ErrorMappingFlow
import com.apollographql.apollo.api.Error
import kotlinx.coroutines.flow.Flow

/**
 * The data of each response. A response with errors or without data goes to handler first, which
 * throws to fail the flow; without a handler such a response fails it at once.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<DordarenResponse<T>>.mapWithErrorHandler(handler: ((errors: List<Error>, data: T?) -> Unit)? = null): Flow<T> =
    ErrorMappingFlow(this as Flow<DordarenResponse<Any>>, handler as ((List<Error>, Any?) -> Any)?) as Flow<T>
