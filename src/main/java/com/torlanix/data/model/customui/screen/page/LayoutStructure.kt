package com.torlanix.data.model.customui.screen.page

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
)
