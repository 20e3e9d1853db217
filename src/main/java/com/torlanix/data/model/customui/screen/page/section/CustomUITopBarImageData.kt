/*
 * Section model for a top bar image: its URL, an optional width-to-height ratio and a tap action.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction

data class CustomUITopBarImageData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val imageUrl: String,
    val widthHeightRatio: Float?,
    val action: NavigationAction,
) : CustomUISectionWrapper
