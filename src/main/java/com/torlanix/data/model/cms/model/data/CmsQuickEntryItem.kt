/*
 * Immutable value record for one quick-entry tile: title, picture and its size, link, and a
 * preset-image flag.
 */
package com.torlanix.data.model.cms.model.data

data class CmsQuickEntryItem(
    val itemKey: String,
    val title: String,
    val pictureUrl: String,
    val pictureWidth: Int,
    val pictureHeight: Int,
    val linkUrl: String,
    val isPresetImage: Boolean,
)
