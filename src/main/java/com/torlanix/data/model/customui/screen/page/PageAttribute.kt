package com.torlanix.data.model.customui.screen.page

import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

/**
 * Page-wide settings of a custom UI page; the background colour is null when the page sets none.
 */
data class PageAttribute(
    val backgroundColor: String? = null,
) {
    companion object {
        fun from(data: Android_getCustomUIQuery.PageAttribute?): PageAttribute? {
            return data?.let { PageAttribute(backgroundColor = it.backgroundColor) }
        }
    }
}
