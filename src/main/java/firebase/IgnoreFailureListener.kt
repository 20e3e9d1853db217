/*
 * Failure listener that discards every exception it receives.
 */
package firebase

import com.google.android.gms.tasks.OnFailureListener

object IgnoreFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {}
}
