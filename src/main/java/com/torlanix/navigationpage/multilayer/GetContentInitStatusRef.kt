/*
 * Adapts a receiver into a no-argument function returning its content init status; invoke fails
 * unless receiver is a non-null MultiLayerContentViewModel.
 */
package com.torlanix.navigationpage.multilayer

import app.navigation2.MultiLayerContentViewModel
import sidebar2.FirstVisibleSidebarStatus

class GetContentInitStatusRef(private val receiver: Any?) : () -> FirstVisibleSidebarStatus {
    override fun invoke(): FirstVisibleSidebarStatus = (receiver as MultiLayerContentViewModel).getContentInitStatus()
}
