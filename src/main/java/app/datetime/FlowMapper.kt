package app.datetime

import app.api.ApiError
import com.apollographql.apollo.api.Response as ApiResponse
import app.api.isSuccess
import app.dordaren.ErrorMappingFlow
import app.dordaren.DordarenResponse
import io.reactivex.Flowable
import brivanor.loyaltypoint.ResponseMapper
import mn.f_2

object FlowMapper {

    fun <T> unwrap(
            flow: ApiResponse<T>,
            onSuccess: ((List<ApiError>, T) -> Unit)? = null
    ): T {
        // A null payload throws even when the response reports success.
        if (flow.data == null) {
            throw NullPointerException()
        }
        if (flow.isSuccess()) {
            // A successful response with no callback throws, so callers expecting success must
            // pass one.
            if (onSuccess == null) {
                throw RuntimeException()
            }
            // Null errors are passed as an empty list.
            onSuccess(flow.errors ?: emptyList(), flow.data!!)
        }
        return flow.data!!
    }

    fun <T> f_2<DordarenResponse<T>>.mapErrors(fn: ((List<ApiError>, T) -> Unit)? = null): f_2<T> {
        return ErrorMappingFlow(this, fn)
    }

    fun Flowable<*>.mapResponse(): Flowable<Any?> {
        return map(ResponseMapper(null))
    }

}
