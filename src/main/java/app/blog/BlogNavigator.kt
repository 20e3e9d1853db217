package app.blog

import android.app.Activity
import res.AnimRes

/**
 * The steps around leaving a screen that a web page sent elsewhere: the same slide a screen
 * closed with back shows.
 */
object BlogNavigator {

    /**
     * Runs right after [activity] was finished: it slides out like a screen closed with back.
     */
    @JvmStatic
    fun afterFinish(activity: Activity?) {
        activity?.overridePendingTransition(AnimRes.activity_enter_left, AnimRes.activity_leave_left)
    }

    /**
     * Runs before [activity] opens the next screen and finishes: the same slide as [afterFinish].
     */
    @JvmStatic
    fun beforeLeave(activity: Activity?) {
        afterFinish(activity)
    }
}
