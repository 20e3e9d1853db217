/*
 * Contract for the main screen's view: it refreshes, hides loading, takes a popup type and exposes
 * its state as observable LiveData.
 */
package app.res2

import androidx.lifecycle.LiveData
import com.torlanix.PopupDispatcher

interface MainView {
    fun refresh()
    fun setListener(listener: PopupDispatcher.PopupType)
    val viewState: LiveData<MainViewState>
    fun hideLoading()
}
