package com.torlanix.views.timer

/**
 * The unit a [TimerView] counts; the order follows the `unitType` attribute's values.
 */
enum class UnitType {
    Second,
    Minute,
    Hour,
    Day
}
