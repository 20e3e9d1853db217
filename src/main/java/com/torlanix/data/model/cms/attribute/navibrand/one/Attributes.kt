package com.torlanix.data.model.cms.attribute.navibrand.one

/**
 * The attributes of the CMS header module that the floating toolbox reads: its toolbox items.
 */
data class Attributes(
    val toolbox: Toolbox?,
) {
    data class Toolbox(
        val toolboxList: List<ToolboxListItem>?,
    )

    /**
     * One toolbox entry: id is the ToolboxType value; imageUrlMobile is a path under the theme's
     * image route.
     */
    data class ToolboxListItem(
        val id: String?,
        val customName: String?,
        val isPinned: Boolean,
        val linkUrl: String?,
        val imageUrlMobile: String?,
    )
}
