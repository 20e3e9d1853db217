package app.theme

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

object ScopeUtils {
    // Adds a new job when the context has none
    internal fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    internal fun createMainScope(): CoroutineScope = MainScope()

    // Fails loudly instead of silently doing nothing when the scope has no job.
    fun cancelScope(scope: CoroutineScope, cause: CancellationException? = null) = scope.cancel(cause)

    suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    // A scope without a job counts as active.
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive
}
