/*
 * Adapts a receiver into a function forwarding a first-visible status to
 * setContentFirstVisibleStatus; invoke fails unless receiver is a MultiLayerContentViewModel.
 */
package com.torlanix.navigationpage.multilayer

import app.navigation2.MultiLayerContentViewModel
import sidebar2.FirstVisibleSidebarStatus

class SetContentFirstVisibleStatusRef(private val receiver: Any?) : (FirstVisibleSidebarStatus) -> Unit {
    override fun invoke(p: FirstVisibleSidebarStatus) {
        (receiver as MultiLayerContentViewModel).setContentFirstVisibleStatus(p)
    }
}
