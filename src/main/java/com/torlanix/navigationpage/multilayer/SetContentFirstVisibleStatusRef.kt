package com.torlanix.navigationpage.multilayer

import kotlin.jvm.internal.FunctionReferenceImpl
import app.navigation2.MultiLayerContentViewModel
import sidebar2.FirstVisibleSidebarStatus

/**
 * Forwards one status to setContentFirstVisibleStatus; the receiver must be a
 * MultiLayerContentViewModel or invoke throws ClassCastException.
 */
class SetContentFirstVisibleStatusRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, MultiLayerContentViewModel::class.java, "setContentFirstVisibleStatus", "setContentFirstVisibleStatus(Lcom/torlanix/sidebar/newsidebar/FirstVisibleSidebarStatus;)V", 0), (FirstVisibleSidebarStatus) -> Unit {
    override fun invoke(p: FirstVisibleSidebarStatus) {
        (receiver as MultiLayerContentViewModel).setContentFirstVisibleStatus(p)
    }
}
