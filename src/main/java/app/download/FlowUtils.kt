/*
 * Flattens a flow sequentially. Each element is mapped to an inner flow, and that inner flow is
 * collected to completion before the next element is taken.
 */
package app.download

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

fun <T, R> Flow<T>.compatFlatMapConcat(
    transform: suspend (value: T) -> Flow<R>
): Flow<R> {
    val flows = map(transform)
    // emits the mapped flows one after another
    return flow {
        flows.collect { innerFlow ->
            emitAll(innerFlow)
        }
    }
}
