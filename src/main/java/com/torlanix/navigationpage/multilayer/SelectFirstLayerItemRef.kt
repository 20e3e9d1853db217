/*
 * Adapts a receiver into a function forwarding a chosen normal item to selectFirstLayerItem;
 * invoke fails unless receiver is a MultiLayerNavigationViewModel.
 */
package com.torlanix.navigationpage.multilayer

import app.navigation2.MultiLayerNavigationViewModel
import sidebar.SidebarItem

class SelectFirstLayerItemRef(private val receiver: Any?) : (SidebarItem.NormalItem) -> Unit {
    override fun invoke(p: SidebarItem.NormalItem) {
        (receiver as MultiLayerNavigationViewModel).selectFirstLayerItem(p)
    }
}
