package app.util3

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

/**
 * Jobs for views that run their own coroutines.
 */
object JobUtils {

    /** A new job with no parent, to cancel a view's coroutines together. */
    @JvmStatic
    fun createJob(): CompletableJob = Job()
}

/** A new scope on the main thread, whose children fail on their own. */
fun createScope(): CoroutineScope = MainScope()

/** A new job with no parent. */
fun currentJob(): CompletableJob = Job()
