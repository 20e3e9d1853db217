package app.timer

import android.os.Handler
import android.os.Looper

/**
 * A main-thread handler that counts down whole seconds from [durationMillis]; the runnables it
 * posts decrement [seconds] once a second.
 */
class CountdownHandler(private val durationMillis: Long) : Handler(Looper.getMainLooper()) {

    var seconds: Int = (durationMillis / 1000).toInt()

    /**
     * Back to the full duration, for the next countdown.
     */
    fun updateSeconds() {
        seconds = (durationMillis / 1000).toInt()
    }
}
