package app

import com.torlanix.PopupDispatcher

/**
 * The main screen as the order reminder sees it: it shows its popups one at a time and a loading
 * state while the first data arrives.
 */
interface MainView {

    /**
     * The current popup is done; the next queued one may show.
     */
    fun refresh()

    fun hideLoading()

    /**
     * Queues a popup of the type to show when its turn comes.
     */
    fun setListener(type: PopupDispatcher.PopupType)
}
