package com.torlanix.navigationpage.multilayer

import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation2.MultiLayerNavigationViewModel
import sidebar.SidebarItem

/**
 * Bridges a one-argument function type to selectFirstLayerItem on the receiver; the receiver must
 * be a MultiLayerNavigationViewModel or invoke throws ClassCastException.
 */
class SelectFirstLayerItemRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, MultiLayerNavigationViewModel::class.java, "selectFirstLayerItem", "selectFirstLayerItem(Lcom/torlanix/navigationpage/models/firstlayer/FirstLayerItem\$NormalItem;)V", 0), (SidebarItem.NormalItem) -> Unit {
    override fun invoke(p: SidebarItem.NormalItem) {
        (receiver as MultiLayerNavigationViewModel).selectFirstLayerItem(p)
    }
}
