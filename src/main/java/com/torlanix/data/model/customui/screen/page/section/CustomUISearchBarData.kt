/*
 * Describes a search bar section: shared section info plus its required navigation action.
 */
package com.torlanix.data.model.customui.screen.page.section

import com.torlanix.data.model.customui.NavigationAction

data class CustomUISearchBarData(
    override val sectionBaseInfo: CustomUISectionBaseInfo,
    val action: NavigationAction,
) : CustomUISectionWrapper
