package com.torlanix.navigationpage.multilayer

import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation2.MultiLayerNavigationViewModel
import sidebar2.FirstVisibleSidebarStatus

/**
 * Function object forwarding one status argument to setFirstLayerFirstVisibleStatus; receiver must
 * be a MultiLayerNavigationViewModel, otherwise invoke fails with ClassCastException.
 */
class SetFirstLayerFirstVisibleStatusRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, MultiLayerNavigationViewModel::class.java, "setFirstLayerFirstVisibleStatus", "setFirstLayerFirstVisibleStatus(Lcom/torlanix/sidebar/newsidebar/FirstVisibleSidebarStatus;)V", 0), (FirstVisibleSidebarStatus) -> Unit {
    override fun invoke(p: FirstVisibleSidebarStatus) {
        (receiver as MultiLayerNavigationViewModel).setFirstLayerFirstVisibleStatus(p)
    }
}
