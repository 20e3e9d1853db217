package com.torlanix.web.webStrategy

/**
 * What a web page asks the app to do through its "nativeControl" query parameter.
 */
enum class NativeControlKey(val key: String) {
    /** Close the web view screen. */
    FINISH_WEBVIEW("finishWebView")
}
