/*
 * Helpers around kotlinx coroutine Jobs plus a dp-to-pixel conversion; the CoroutineContext
 * helpers look up the context's Job, and when it is absent they do nothing, return false, or fail
 * with an error.
 */
@file:JvmName("JobUtilsKt")

package app.util3

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

fun createJob(parent: Job? = null): CompletableJob = Job(parent)

fun cancelJob(context: CoroutineContext, cause: CancellationException? = null) {
    context[Job]?.cancel(cause)
}

suspend fun Job.joinJob() {
    //Actually join the job.
    join()
}

fun Job.cancelChildren(cause: CancellationException? =  null) {
    children.forEach {
        it.cancel(cause)
    }
}

/**
 * Adding 0.5 before truncation rounds to the nearest pixel, e.g. 7 dp at density 1.5 gives 10.5 +
 * 0.5 = 11 px.
 */
fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + .5f).toInt()

fun CoroutineContext.ensureActive() {
    get(Job)?.ensureActive()
}

internal fun CoroutineContext.requireJob() = checkNotNull(get(Job)) { "Current context doesn't contain Job in it: $this" }

internal val CoroutineContext.isJobActive: Boolean
    get() = get(Job)?.isActive == true
