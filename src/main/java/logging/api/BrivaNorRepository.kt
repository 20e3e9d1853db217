package logging.api

import com.apollographql.apollo.internal.util.Cancelable as CancelableCall
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.api.Response as ApiResponse

/**
 * One GraphQL request of an [ApiCaller], run once with [enqueue]: its responses, a failure, and
 * the status changes of the call reach the callback until the call completes or is canceled.
 */
interface BrivaNorRepository<T> : CancelableCall {
    fun enqueue(callback: Callback<T>)

    interface Callback<T> {
        fun onResponse(response: ApiResponse<T>)

        fun onFailure(e: ApolloException)

        fun onStatusEvent(event: StatusEvent)
    }

    /**
     * Where the call stands; COMPLETED comes last, once every response has been delivered.
     */
    enum class StatusEvent {
        SCHEDULED,
        FETCH_CACHE,
        FETCH_NETWORK,
        COMPLETED
    }
}
