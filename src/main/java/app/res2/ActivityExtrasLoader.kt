/*
 * Returns the launching intent's extras as a non-null Bundle, and throws IllegalStateException
 * when either the intent or its extras are null.
 */
package app.res2

import android.app.Activity
import android.os.Bundle

class ActivityExtrasLoader(val activity: Activity) : () -> Bundle {
    override fun invoke(): Bundle {
        val extras = if (activity.intent != null) {
            activity.intent.extras ?: throw IllegalStateException("Activity $activity has null extras")
        } else {
            null
        }
        return extras ?: throw IllegalStateException("Activity $activity has null intent")
    }
}
