package com.torlanix.data.model.customui.screen.page

import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.screen.page.section.createCustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType
import com.torlanix.data.model.customui.type.CustomUIPageType
import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

/**
 * One page of a custom UI screen as the config gives it: its type, layout and sections. Cached as
 * JSON, so every field must stay Gson-readable.
 */
data class CustomUIPageWrapper(
    val configVersion: Int,
    val pageId: String,
    val pageType: CustomUIPageType,
    val layoutType: CustomUILayoutType,
    val layoutStructure: LayoutStructure?,
    val pageAttribute: PageAttribute?,
    val sections: List<CustomUISectionWrapper>,
) {
    companion object {
        /**
         * The query gives a page its type, layout and sections only, so the page has no id, version,
         * layout structure or attributes of its own. Sections whose type the app does not know are
         * dropped.
         */
        fun from(page: Android_getCustomUIQuery.Page): CustomUIPageWrapper {
            return CustomUIPageWrapper(
                configVersion = 0,
                pageId = "",
                pageType = CustomUIPageType.from(page.pageType),
                layoutType = CustomUILayoutType.from(page.layoutType),
                layoutStructure = null,
                pageAttribute = null,
                sections = page.sections.filterNotNull().mapNotNull {
                    createCustomUISectionWrapper(it)
                },
            )
        }
    }
}
