package tracking

import android.app.Activity
import analytics.AnalyticsTracker

/**
 * Reports the screen an activity shows to analytics.
 */
object ScreenTracker {
    @JvmStatic
    fun getInstance(): ScreenTracker = this

    fun trackScreen(activity: Activity?, screenName: String) {
        AnalyticsTracker.getInstance().logScreenView(screenName)
    }
}
