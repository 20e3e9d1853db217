/*
 * Holds a name's base text together with its translated versions.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUIIconName(
    val text: String,
    val translate: List<CustomUITranslatedText>,
)
