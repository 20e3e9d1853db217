/*
 * Adapts a receiver into a two-argument function forwarding a sidebar action and its analytics
 * info to selectContentItem; invoke fails unless receiver is a MultiLayerContentViewModel.
 */
package com.torlanix.navigationpage.multilayer

import app.navigation.SidebarAction
import app.navigation.SidebarItemAnalyticsInfo
import app.navigation2.MultiLayerContentViewModel

class SelectContentItemRef(private val receiver: Any?) : (SidebarAction, SidebarItemAnalyticsInfo) -> Unit {
    override fun invoke(p1: SidebarAction, p2: SidebarItemAnalyticsInfo) {
        (receiver as MultiLayerContentViewModel).selectContentItem(p1, p2)
    }
}
