package app.uri

import android.net.Uri

/**
 * Receives a link that arrives asynchronously, or null when there is none.
 */
interface UriResultListener {
    fun onResult(mUri: Uri?)
}
