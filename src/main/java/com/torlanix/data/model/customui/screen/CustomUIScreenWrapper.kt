package com.torlanix.data.model.customui.screen

import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper
import com.torlanix.data.model.customui.type.CustomUIScreenType

/**
 * The custom UI config of one screen: its API version and its pages.
 */
class CustomUIScreenWrapper(
    val apiVersion: String?,
    val screenType: CustomUIScreenType,
    screenPages: List<CustomUIPageWrapper>,
) {
    val pages: List<CustomUIPageWrapper> = screenPages
}
