package com.torlanix.px.telrinex

/**
 * How the order reminder shows: expanded with the order's progress, collapsed to its title bar,
 * or dismissed. The value is what the reminder keeps in the preferences.
 */
enum class TelriNexMode(val value: String) {
    Expand("Expand"),
    Collapse("Collapse"),
    Dismiss("Dismiss"),
}

/**
 * The modes under the names the reminder's clicks and fetches use.
 */
typealias TelriNexAction = TelriNexMode

typealias ReminderAction = TelriNexMode
