/*
 * Applies a brightness value to one of two kinds of target, and records which constructor built it
 * in `type` so run() can cast the target back. A bridge target goes through its lazy brightness
 * helper, which is null when the WebView's context is not an Activity; in that case nothing
 * changes.
 */
package app.web

import com.torlanix.web.WebViewWithGetContactsJSInterfaceFragment

class BrightnessRunnable : Runnable {
    // 0: target is a WebAppBridge, otherwise a WebViewWithGetContactsJSInterfaceFragment
    private val type: Int
    private val target: Any
    private val brightness: Float

    constructor(fragment: WebViewWithGetContactsJSInterfaceFragment, brightness: Float) {
        type = 1
        target = fragment
        this.brightness = brightness
    }

    constructor(webApp: WebAppBridge, brightness: Float) {
        type = 0
        target = webApp
        this.brightness = brightness
    }

    override fun run() {
        when (type) {
            // Reading `value` creates the helper on first use.
            0 -> (target as WebAppBridge).brightnessHelper.value?.setBrightness(brightness)
            else -> (target as WebViewWithGetContactsJSInterfaceFragment).activityHelper.setBrightness(brightness)
        }
    }
}
