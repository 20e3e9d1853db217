/*
 * Calling it runs refreshLiveData on the fragment view model's current primaryState value.
 */
package com.torlanix.px.telremex

import app.livedata.refreshLiveData

class PrimaryStateCollector(
    private val fragment: PxTelreMexFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.primaryState.value.refreshLiveData()
    }
}
