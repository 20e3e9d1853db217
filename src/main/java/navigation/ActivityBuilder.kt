package navigation

import android.content.Intent

/**
 * Start options of an activity route, filled by the route's start actions before the intent is
 * sent. -1 means no animation or request code was given.
 */
class ActivityBuilder(val intent: Intent) {
    var enterAnim: Int = -1
    var exitAnim: Int = -1
    var requestCode: Int = -1

    /**
     * The request code under the name some start actions give it.
     */
    var port: Int
        get() = requestCode
        set(value) {
            requestCode = value
        }

    fun addFlags(flags: Int) {
        intent.addFlags(flags)
    }

    fun setFlags(flags: Int) {
        intent.flags = flags
    }
}
