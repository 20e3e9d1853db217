/*
 * Carries the fields every section shares (type, id, index, optional attribute) plus a custom
 * action, meta and icon.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.type.CustomUISectionType

data class CustomUISectionBaseInfo(
    val sectionType: CustomUISectionType,
    val sectionId: String,
    val sectionIndex: Int,
    val sectionAttribute: SectionAttribute? = null,

    // custom action/meta/icon
    var action: NavigationAction? = null,
    var actionMeta: CustomUIActionMeta? = null,
    var customIcon: CustomUIIconUrl? = null,
)
