package com.torlanix.px.telremex

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker

/**
 * What the PX mall list's pages share: whether the sale pages show as a grid or as a list.
 */
class PxTelreMexViewModel : ViewModel() {

    enum class ListLayoutMode {
        Grid,
        Linear,
    }

    private val layoutModeLive = MutableLiveData(ListLayoutMode.Grid)

    fun layoutMode(): MutableLiveData<ListLayoutMode> = layoutModeLive

    /**
     * Reports a switch of the layout, label naming the layout switched to.
     */
    fun trackSwitchMode(label: String) {
        AnalyticsTracker.getInstance().logSelectContent(label, null, null, null, null, null)
    }
}

/**
 * The layout mode under the names the list's adapter and decorations use.
 */
typealias ListLayoutMode = PxTelreMexViewModel.ListLayoutMode
