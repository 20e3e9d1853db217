/*
 * Starts each block as a coroutine in the given scope with the stored context and start mode, and
 * keeps its Deferred with the block's outcome as a Result.
 */
package app.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.CoroutineContext

class AsyncCollector<T>(
    private val context: CoroutineContext,
    private val start: CoroutineStart,
    private val rethrowErrors: Boolean,
    private val scope: CoroutineScope,
){
    private val deferreds: MutableList<Deferred<Result<T>>> = mutableListOf()
    fun async(block: suspend CoroutineScope.()->T){
        scope.async(context, start){
            // runCatching also catches cancellation; with rethrowErrors a caught failure is thrown
            // again, so the Deferred fails instead of holding a failed Result.
            val r = runCatching { block() }.also{ if(rethrowErrors){it.exceptionOrNull()?.let{throw it}} }
            r
        }.let(deferreds::add)
    }

    /** The same as [async]: runs [block] and keeps its outcome. */
    fun add(block: suspend CoroutineScope.()->T) = async(block)
}
