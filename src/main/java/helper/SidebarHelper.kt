package helper

import android.content.Context
import android.content.SharedPreferences
import app.helpers.AuthHelper
import app.settings2.NotifyPrefs

/**
 * The referee flags the sidebar keeps in the notify preferences, and how the login the sidebar
 * asked for (request 1233) ended: successful when the member is now logged in; the default store
 * is refreshed when the member is bound to a referee.
 */
class SidebarHelper(context: Context) {

    private val notifyPrefs = NotifyPrefs(context)

    val prefs: SharedPreferences
        get() = notifyPrefs.prefs

    fun setNewRefereeLogin(isNewRefereeLogin: Boolean) = notifyPrefs.setNewRefereeLogin(isNewRefereeLogin)

    fun isReLoginResultSuccess(): Boolean = AuthHelper.isLoggedIn()

    fun isReLoginResultRefreshDefaultStore(): Boolean = notifyPrefs.isRefereeBindMan()
}
