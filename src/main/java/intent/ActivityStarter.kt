package intent

import android.app.Activity

/**
 * Something a presenter wants shown from the screen's activity, such as a share dialog; the screen
 * runs it with its activity, null once detached.
 */
fun interface ActivityStarter {
    fun start(activity: Activity?)
}
