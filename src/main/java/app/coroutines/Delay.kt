package app.coroutines

import kotlinx.coroutines.delay

/**
 * Suspends for the given milliseconds.
 */
suspend fun delayMillis(millis: Long) = delay(millis)
