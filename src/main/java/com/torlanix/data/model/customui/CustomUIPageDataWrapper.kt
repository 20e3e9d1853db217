/*
 * Builds a page model from a CustomUIPageWrapper by passing the page id, layout type, layout
 * structure and page attribute straight through.
 */
package com.torlanix.data.model.customui

import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.screen.page.LayoutStructure
import com.torlanix.data.model.customui.screen.page.PageAttribute
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType
import util.ListUtils2

class CustomUIPageDataWrapper(
    val pageId: String,
    val layoutType: CustomUILayoutType,
    val layoutStructure: LayoutStructure?,
    val pageAttribute: PageAttribute?,
    val sections: List<CustomUISectionWrapper>
) {
    companion object {
        /**
         * Only the sections are changed: they go through ListUtils2.toList, whose result must be a
         * List<CustomUISectionWrapper> to fit the constructor. The other four values keep their
         * nullability from the source.
         */
        fun from(data: CustomUIPageWrapper): CustomUIPageDataWrapper {
            return CustomUIPageDataWrapper(
                data.pageId,
                data.layoutType,
                data.layoutStructure,
                data.pageAttribute,
                ListUtils2.toList(data.sections)
            )
        }
    }
}
