package welcomepage

import app.download.AsyncCollector
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Starts the tasks that [tasks] puts on an AsyncCollector, each in its own coroutine, and returns
 * them to be awaited. A task's failure is kept in its Result, so awaiting them never throws.
 */
internal fun CoroutineScope.asyncSilently(
    context: CoroutineContext,
    tasks: () -> (AsyncCollector<Any?>) -> Unit
): List<Deferred<Result<Any?>>> = collectAsync(context, false, tasks)

/**
 * Like asyncSilently, but a task's failure fails its Deferred, so awaiting them throws it.
 */
internal fun CoroutineScope.asyncNonCritical(
    context: CoroutineContext,
    tasks: () -> (AsyncCollector<Any?>) -> Unit
): List<Deferred<Result<Any?>>> = collectAsync(context, true, tasks)

/**
 * The tasks run under one job of their own (the context's, or a supervisor job under this scope's
 * job), so they can be collected from its children: they are created lazily, collected, then
 * started together.
 */
private fun CoroutineScope.collectAsync(
    context: CoroutineContext,
    rethrowErrors: Boolean,
    tasks: () -> (AsyncCollector<Any?>) -> Unit
): List<Deferred<Result<Any?>>> {
    val parent: Job = context[Job] ?: SupervisorJob(coroutineContext[Job])
    val collector = AsyncCollector<Any?>(context + parent, CoroutineStart.LAZY, rethrowErrors, this)
    tasks()(collector)
    @Suppress("UNCHECKED_CAST")
    val deferreds = parent.children.toList() as List<Deferred<Result<Any?>>>
    deferreds.forEach { it.start() }
    if (context[Job] == null) (parent as CompletableJob).complete()
    return deferreds
}
