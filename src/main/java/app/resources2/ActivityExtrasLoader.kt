/*
 * Returns the extras Bundle of the given Activity's intent as a Function0, throwing
 * IllegalStateException when the intent or its extras are null.
 */
package app.resources2

import android.app.Activity
import android.os.Bundle

class ActivityExtrasLoader(private val activity: Activity) : Function0<Bundle> {
    override fun invoke(): Bundle = if (activity.intent != null) {
        activity.intent!!.extras ?: throw IllegalStateException("Activity $activity has null extras")
    } else {
        throw IllegalStateException("Activity $activity has null intent")
    }
}
