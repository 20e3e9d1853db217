/*
 * Start action that adds the clear-top intent flag to an activity builder.
 */
package app.resources2

import android.content.Intent
import navigation.ActivityBuilder

internal object ClearTopConfig : (ActivityBuilder) -> Unit {
	override fun invoke(activity: ActivityBuilder) {
		activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
	}

}
