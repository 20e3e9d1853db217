/*
 * Close action for awaitClose that unregisters the content observer; the trailing let {} turns the
 * call's result into Unit.
 */
package app.screenshot

import android.database.ContentObserver

@Suppress("DEPRECATION")
class UnregisterObserverAction(
    private val detector: ScreenshotDetector,
    private val observer: ContentObserver,
) : () -> kotlin.Unit {
    override operator fun invoke() = detector.context.contentResolver?.unregisterContentObserver(observer).let {}
}
