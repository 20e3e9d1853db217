/*
 * Tracks live activities in the shared ActivityTrimmer list through lifecycle callbacks. Each
 * created activity is appended and each destroyed one is removed, while the most recently started
 * activity is published in AppContextHolder.currentActivity. After each addition the list is
 * trimmed by finishing the earliest-added activity that is not the main activity, so older screens
 * close first while the main screen is spared.
 */
package app.res2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.helpers.ActivityTrimmer

open class ActivityStackCallbacks(appContextHolder: AppContextHolder) : Application.ActivityLifecycleCallbacks {
    // Keeps at most seven tracked activities by finishing the oldest one that is not the main activity.
    private fun customizeActivityStack(activity: Activity) {
        // Runs once per creation, so at most one activity is finished per call; for example,
        // creating the eighth tracked activity (size 8) finishes the first non-main one.
        if (ActivityTrimmer.activities.size > 7) {
            val trimmedActivity = findNeedClosedActivity(ActivityTrimmer.activities)
            trimmedActivity?.let {
                try {
                    it.finish()
                    // Removed at once rather than waiting for onActivityDestroyed, so the count
                    // drops before the next check; the later remove on destroy then finds nothing.
                    ActivityTrimmer.activities.remove(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns the first entry, which is the earliest added, whose class is not the main activity,
     * or null when every entry is the main activity.
     */
    private fun findNeedClosedActivity(activitys: MutableList<Activity>): Activity? {
        var target: Activity? = null
        for (item in activitys) {
            if (item.componentName.className != "com.torlanix.MainActivity") {
                target = item
                break
            }
        }
        return target
    }

    override fun onActivityStarted(activity: Activity) {
        // Set on start and never cleared on stop, so it can still point at a stopped activity.
        AppContextHolder.currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityTrimmer.activities.add(activity)
        customizeActivityStack(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing
    }

    override fun onActivityResumed(activity: Activity) {
        // do nothing
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityTrimmer.activities.remove(activity)
    }

}
