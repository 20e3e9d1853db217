package com.torlanix.data.model.customui.screen.page.section

/**
 * What a section's action needs besides its type: the URL it opens, empty when none.
 */
data class CustomUIActionMeta(
    val url: String,
)
