/*
 * Failure listener for task callbacks that discards every exception it receives.
 */
package app.routing

import com.google.android.gms.tasks.OnFailureListener

object NoOpFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // Failures are ignored.
    }
}
