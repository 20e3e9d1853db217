package com.torlanix.base.agatha

/**
 * Where a clear-text (http) address was met, as logged in an event-clear-text entry.
 */
enum class AgathaEventType(val value: String) {
    Webview("Webview"),
    Image("Image"),
    Request("Request")
}
