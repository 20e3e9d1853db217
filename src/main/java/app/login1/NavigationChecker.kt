package app.login1

import androidx.fragment.app.Fragment

/**
 * Tells the login module which fragment is the web view and which class the registry navigates to.
 */
interface NavigationChecker {
    fun isWebViewFragment(fr: Fragment): Boolean
    fun matchesNavigateClass(navigateClass: Any): Boolean
}
