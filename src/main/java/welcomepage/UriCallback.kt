/*
 * Resumes the held continuation with whatever Uri, possibly null, the listener result delivers.
 */
package welcomepage

import android.net.Uri
import app.uri.UriResultListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UriCallback(val continuation: Continuation<Uri?>) : UriResultListener {
    override fun onResult(mUri: Uri?) {
        continuation.resume(mUri)
    }
}
