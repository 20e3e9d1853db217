/*
 * Supplies the launching activity's intent extras as a Bundle on demand, throwing
 * IllegalStateException when either the intent or its extras are null.
 */
package app.res2

import android.app.Activity
import android.os.Bundle

internal class ActivityExtrasProvider(private val activity: Activity) : () -> Bundle {
    override fun invoke(): Bundle {
        val extras =
            if (activity.intent != null) {
                // A present intent with null extras fails here with the extras message, before the
                // outer check runs.
                checkNotNull(activity.intent.extras) {
                    "Activity $activity has null extras"
                }
            } else {
                null
            }
        // Reaching this check with null means the intent itself was missing.
        return checkNotNull(extras) {
            "Activity $activity has null intent"
        }
    }
}
