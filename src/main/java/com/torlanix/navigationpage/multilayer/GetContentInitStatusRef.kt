package com.torlanix.navigationpage.multilayer

import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation2.MultiLayerContentViewModel
import sidebar2.FirstVisibleSidebarStatus

/**
 * Zero-argument supplier returning getContentInitStatus from the receiver, which must be a
 * MultiLayerContentViewModel.
 */
class GetContentInitStatusRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, MultiLayerContentViewModel::class.java, "getContentInitStatus", "getContentInitStatus()Lcom/torlanix/sidebar/newsidebar/FirstVisibleSidebarStatus;", 0), () -> FirstVisibleSidebarStatus {
    override fun invoke(): FirstVisibleSidebarStatus = (receiver as MultiLayerContentViewModel).getContentInitStatus()
}
