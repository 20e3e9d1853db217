package com.torlanix.category

/**
 * How a sale page list shows its cards, as picked in the radio banner: one large card a row, a
 * grid of two, or a list.
 */
enum class RadioBannerMode {
    LARGE,
    GRID,
    LIST,
}

/**
 * The mode under the name the radio banner reports it by.
 */
typealias ListModeBaseOnAdapter = RadioBannerMode

/**
 * The mode under the names the list decorations take it by.
 */
typealias CategoryLayoutType = RadioBannerMode

typealias ItemLayoutType = RadioBannerMode
