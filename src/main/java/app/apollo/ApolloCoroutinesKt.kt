/*
 * Adapts Apollo's callback API to coroutines. toDeferred enqueues this call once and completes a
 * deferred with the single response or failure; cancelling that deferred cancels the call. toFlow
 * enqueues a clone for each collection, emits every response, and closes on failure or on the
 * COMPLETED status event.
 */
package app.apollo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloCall.StatusEvent
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun <T> ApolloCall<T>.toDeferred(): Deferred<Response<T>> {
    val result = CompletableDeferred<Response<T>>().also {
        // Runs on every completion, but only a cancelled deferred cancels the Apollo call.
        it.invokeOnCompletion { throwable ->
            if (it.isCancelled) {
                cancel()
            }
        }
    }
    enqueue(object : ApolloCall.Callback<T>() {
        override fun onResponse(response: Response<T>) {
            // A cancelled deferred is already finished, so later callbacks are ignored.
            if (result.isActive) {
                result.complete(response)
            }
        }

        override fun onFailure(e: ApolloException) {
            if (result.isActive) {
                result.completeExceptionally(e)
            }
        }
    })
    return result
}

/**
 * Emits the responses of a clone of this call; the clone is cancelled when the flow is closed.
 */
fun <T> ApolloCall<T>.toFlow(): Flow<Response<T>> {
    return callbackFlow {
        // Each collection runs its own clone, so the receiver call is never enqueued here.
        val clone = clone()
        clone.enqueue(object : ApolloCall.Callback<T>() {
            override fun onResponse(response: Response<T>) {
                // trySend fails without throwing once the channel is closed, so late responses are
                // dropped.
                trySend(response)
            }

            override fun onFailure(e: ApolloException) {
                close(e)
            }

            override fun onStatusEvent(event: StatusEvent) {
                if (event == StatusEvent.COMPLETED) {
                    close()
                }
            }
        })

        // Suspends until a callback closes the channel or the collector stops, then cancels the
        // clone.
        awaitClose { clone.cancel() }
    }
}
