package app.helpers

import android.app.Activity

/**
 * Holds an activity to change its window, such as the screen brightness while a code is shown.
 */
class ActivityContextHolder(private val activity: Activity?) {

    /**
     * Sets the window brightness: 0 to 1, or a negative value for the user's own brightness.
     * Must run on the main thread.
     */
    fun setBrightness(brightness: Float) {
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = brightness
        window.attributes = attributes
    }
}
