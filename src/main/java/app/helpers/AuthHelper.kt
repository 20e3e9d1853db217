package app.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.prefs.CookieStore
import app.res2.AppContextHolder

/**
 * The member's login state. A member is logged in while the auth cookie is stored: the login
 * response sets it (AuthCookieInterceptor) and logging out removes it (SessionManagerImpl).
 */
object AuthHelper {

    /** True while the member's auth cookie is stored. */
    @JvmStatic
    fun isLoggedIn(): Boolean = CookieStore.getInstance(AppContextHolder.context).getAuthCookie() != null

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean
        get() = isLoggedIn()

    @JvmStatic
    fun isLogin(): Boolean = isLoggedIn()

    @JvmStatic
    fun isMemberLoggedIn(): Boolean = isLoggedIn()

    @JvmStatic
    fun isSessionValid(): Boolean = isLoggedIn()

    @JvmStatic
    fun isNotLogin(): Boolean = !isLoggedIn()

    /** True when the member is logged in and [activity] is still alive to show what it loads. */
    @JvmStatic
    fun isReady(activity: Activity): Boolean =
        isLoggedIn() && !activity.isFinishing && !activity.isDestroyed

    /** Hides the soft keyboard opened for [view]. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
