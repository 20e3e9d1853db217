/*
 * Display attributes of a section: a badge mode and an optional icon color. from accepts a null
 * response attribute; it passes null on to BadgeMode.from and leaves iconColor null.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.type.BadgeMode
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

data class SectionAttribute(
    val notificationBadge: BadgeMode,
    val iconColor: String? = null,
) {
    companion object {
        fun from(data: Android_getCustomUIQuery.SectionAttribute?) = SectionAttribute(
            notificationBadge = BadgeMode.from(data?.notificationBadge),
            iconColor = data?.iconColor,
        )
    }
}
