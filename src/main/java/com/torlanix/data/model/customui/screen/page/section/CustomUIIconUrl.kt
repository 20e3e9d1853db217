/*
 * Holds a pair of icon URLs: one normal, one active.
 */
package com.torlanix.data.model.customui.screen.page.section

data class CustomUIIconUrl(
    val normalUrl: String,
    val activeUrl: String,
)
