/*
 * Start action that adds both the new-task and clear-task intent flags to an activity builder.
 */
package app.resources2

import android.content.Intent
import navigation.ActivityBuilder

internal object NewTaskClearTaskConfig : (ActivityBuilder) -> Unit {
	override fun invoke(activity: ActivityBuilder) {
		activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
	}

}
