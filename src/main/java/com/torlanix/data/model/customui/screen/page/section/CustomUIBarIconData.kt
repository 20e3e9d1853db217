/*
 * Describes one bar icon section: the shared section info, a required navigation action, and a
 * local icon with its name.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.type.BadgeNotifySource

/**
 * Implements CustomUISectionWrapper by overriding sectionBaseInfo; the four nullable fields
 * default to null and may be omitted.
 */
data class CustomUIBarIconData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val action: NavigationAction,
    val actionMeta: CustomUIActionMeta? = null,
    val icon: LocalResourceIconInfo,
    val iconName: String,
    val customIcon: CustomUIIconUrl? = null,
    val customName: CustomUIIconName? = null,
    val notificationBadgeSource: BadgeNotifySource? = null,
) : CustomUISectionWrapper
