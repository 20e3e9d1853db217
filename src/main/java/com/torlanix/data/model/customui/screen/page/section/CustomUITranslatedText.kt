/*
 * One piece of translated text paired with its language value.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUITranslatedText(
    val lang: String,
    val text: String,
)
