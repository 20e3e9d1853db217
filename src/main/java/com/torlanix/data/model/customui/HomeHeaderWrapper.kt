/*
 * Holds the same five values as CustomUIPageDataWrapper. As a data class, equals, hashCode and
 * copy work field by field.
 */
package com.torlanix.data.model.customui

import com.torlanix.data.model.customui.screen.page.LayoutStructure
import com.torlanix.data.model.customui.screen.page.PageAttribute
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType

data class HomeHeaderWrapper(
    val pageId: String,
    val layoutType: CustomUILayoutType,
    val layoutStructure: LayoutStructure?,
    val pageAttribute: PageAttribute?,
    val sections: List<CustomUISectionWrapper>
)
