/*
 * Feeds a callbackFlow with image URIs that MediaStore reports as changed, and keeps the content
 * observer registered only while that flow is being collected.
 */
package app.screenshot

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ContentObserverFlowProducer(private val detector: ScreenshotDetector) {

    @Suppress("DEPRECATION")
    suspend fun ProducerScope<Uri>.observe() {
        val handler = Handler(Looper.getMainLooper())
        val observer = UriChangeObserver(this, handler)

        detector.context.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )

        // Suspends until the channel closes or collection is cancelled, then runs the action that
        // unregisters the observer.
        awaitClose(UnregisterObserverAction(detector, observer))
    }
}
