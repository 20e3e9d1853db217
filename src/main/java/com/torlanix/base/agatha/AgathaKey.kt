package com.torlanix.base.agatha

/**
 * How a purchase reached the app, as logged in an event-ga-purchase entry's sendBy: read from the
 * order code cookie, or sent by the pay page's JavaScript interface (at its start or its end).
 */
enum class AgathaKey(val value: String) {
    TelriNexCodeCookie("TelriNexCodeCookie"),
    JsInterfaceStart("JsInterfaceStart"),
    JsInterface("JsInterface")
}
