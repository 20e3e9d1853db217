/*
 * Calling it runs refreshLiveData on the fragment view model's current secondaryState value.
 */
package com.torlanix.px.telremex

import app.livedata.refreshLiveData

class SecondaryStateCollector(
    private val fragment: PxTelreMexFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.secondaryState.value.refreshLiveData()
    }
}
