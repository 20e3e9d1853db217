/*
 * Forwards each non-null changed URI into the flow's channel; trySend does not suspend, and its
 * failure result, such as after the channel closes, is ignored.
 */
package app.screenshot

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.SendChannel

class UriChangeObserver(
    private val channel: SendChannel<Uri>,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        uri?.let { channel.trySend(it) }
    }
}
