package announcement

import android.content.Context
import com.torlanix.MainActivity
import com.torlanix.PopupDispatcher
import navigation.SessionManager

/**
 * The forced logout: MainActivity picks the version the member must be signed out of (with the
 * version helpers here) and tells [listener]; the popup dispatcher then shows the message, and its
 * confirm button calls [logout].
 */
class ForceLogoutDialog(
    val activity: MainActivity?,
    val loginInfo: SessionManager,
    val popupDispatcher: PopupDispatcher,
    val listener: Callback?
) {

    interface Callback {
        fun onResult(shouldShow: Boolean)
    }

    val context: Context?
        get() = activity

    /**
     * The numeric parts of a version such as "3.2.1" or "v3.2"; a part that is not a number
     * counts as 0, and a missing version has no parts.
     */
    fun parseVersion(version: String?): List<Int> {
        if (version.isNullOrBlank()) return emptyList()
        return version.replace("v", "").split(".").map { it.trim().toIntOrNull() ?: 0 }
    }

    fun hasIndex(list: List<Int>, index: Int): Boolean = index >= 0 && index < list.size

    /**
     * Clears the member's login data and opens the login page.
     */
    fun logout() {
        loginInfo.clearAllLoginData()
        activity?.let { loginInfo.navigateToLogin(it) }
    }
}
