package app.coroutine

import app.download.ErrorReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches [block] in this scope; an exception it throws is reported instead of crashing the app.
 */
fun CoroutineScope.launchEx(block: suspend CoroutineScope.() -> Unit): Job =
    launch(CoroutineExceptionHandler { _, throwable -> ErrorReporter.getInstance().recordException(throwable) }, block = block)
