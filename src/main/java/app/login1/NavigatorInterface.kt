/*
 * Login code hands off here to open screens it does not own: a plain navigation, a fragment class
 * with arguments, or a ready web fragment.
 */
package app.login1

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The screens the login module opens outside itself.
 */
interface NavigatorInterface {
    fun navigate(activity: FragmentActivity)
    fun navigateToFragment(activity: FragmentActivity, aClass: Class<out Fragment>, args: Bundle)
    fun navigateToWebFragment(activity: FragmentActivity, fr: Fragment, args: Bundle)
}
