package com.torlanix.notify

/**
 * The kinds of message the notification screen shows in its tabs; the tab to open is passed by
 * name (case ignored).
 */
enum class NotifyMessageType {
    NormalMessage,
    MemberMessage
}
