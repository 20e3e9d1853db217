package com.torlanix.data.model.customui.screen.page

/**
 * Page-wide settings of a custom UI page; the background colour is null when the page sets none.
 */
data class PageAttribute(
    val backgroundColor: String? = null,
)
