package main

import androidx.lifecycle.LiveData
import com.torlanix.PopupDispatcher

/**
 * The main screen as its parts see it: the member header reports that it is ready, and the parts
 * queue popups and let the screen show the next one.
 */
interface MainView {
    fun onMemberHeaderReady()
    fun addPopup(popupType: PopupDispatcher.PopupType)
    fun dispatchPopup()
    fun getNavigationState(): LiveData<NavigationState>
}
