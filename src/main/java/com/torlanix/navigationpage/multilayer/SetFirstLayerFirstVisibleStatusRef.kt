/*
 * Adapts a receiver into a function forwarding a first-visible status to
 * setFirstLayerFirstVisibleStatus; invoke fails unless receiver is a
 * MultiLayerNavigationViewModel.
 */
package com.torlanix.navigationpage.multilayer

import app.navigation2.MultiLayerNavigationViewModel
import sidebar2.FirstVisibleSidebarStatus

class SetFirstLayerFirstVisibleStatusRef(private val receiver: Any?) : (FirstVisibleSidebarStatus) -> Unit {
    override fun invoke(p: FirstVisibleSidebarStatus) {
        (receiver as MultiLayerNavigationViewModel).setFirstLayerFirstVisibleStatus(p)
    }
}
