package com.torlanix.data.model.customui.screen.page

import com.torlanix.graphql.api.customui.Android_getCustomUIQuery

/**
 * Where the sections of a bar go: each list holds section ids in display order for the left,
 * centre and right containers, and the blocks shown after or before the bar. A null list places
 * nothing there.
 */
data class LayoutStructure(
    val left: List<String>? = null,
    val center: List<String>? = null,
    val right: List<String>? = null,
    val afterBlocks: List<String>? = null,
    val beforeBlocks: List<String>? = null,
) {
    companion object {
        fun from(data: Android_getCustomUIQuery.LayoutStructure?): LayoutStructure? {
            return data?.let {
                LayoutStructure(
                    left = it.left?.filterNotNull(),
                    center = it.center?.filterNotNull(),
                    right = it.right?.filterNotNull(),
                    afterBlocks = it.afterBlocks?.filterNotNull(),
                    beforeBlocks = it.beforeBlocks?.filterNotNull(),
                )
            }
        }
    }
}
