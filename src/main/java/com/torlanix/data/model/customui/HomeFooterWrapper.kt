/*
 * Holds a home footer page: its id, layout type, optional page attribute and sections. Unlike the
 * header, it has no layout structure.
 */
package com.torlanix.data.model.customui

import com.torlanix.data.model.customui.screen.page.PageAttribute
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType

data class HomeFooterWrapper(
    val pageId: String,
    val layoutType: CustomUILayoutType,
    val pageAttribute: PageAttribute?,
    val sections: List<CustomUISectionWrapper>
)
