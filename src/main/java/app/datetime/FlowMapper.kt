package app.datetime

import app.api.ApiError
import com.apollographql.apollo.api.Response as ApiResponse
import app.dordaren.ErrorMappingFlow
import app.dordaren.DordarenResponse
import io.reactivex.Flowable
import brivanor.loyaltypoint.ResponseMapper
import kotlinx.coroutines.flow.Flow

object FlowMapper {

    fun <T> requireData(
            flow: ApiResponse<T>,
            onError: ((List<ApiError>, T) -> Unit)? = null
    ): T {
        // A null payload throws even when the response reports no error.
        if (flow.data == null) {
            throw NullPointerException()
        }
        if (flow.hasErrors()) {
            // A response with errors and no callback throws, so callers that accept partial data
            // must pass one.
            if (onError == null) {
                throw RuntimeException()
            }
            // Null errors are passed as an empty list.
            onError(flow.errors ?: emptyList(), flow.data!!)
        }
        return flow.data!!
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> Flow<DordarenResponse<T>>.mapErrors(fn: ((List<ApiError>, T) -> Unit)? = null): Flow<T> {
        return ErrorMappingFlow(
            this as Flow<DordarenResponse<Any>>,
            fn as ((List<ApiError>, Any?) -> Any)?
        ) as Flow<T>
    }

    fun Flowable<*>.mapResponse(): Flowable<Any?> {
        return map(ResponseMapper(null))
    }

}
