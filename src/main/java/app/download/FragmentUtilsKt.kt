/*
 * Finds the fragment at a view id in a FragmentActivity, and that fragment's class name; any other
 * activity, or no fragment there, gives null.
 */
package app.download

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Activity.findFragment(@IdRes id: Int): Fragment? {
    if (this is FragmentActivity) {
        return this.supportFragmentManager?.findFragmentById(id)
    }
    return null
}
fun Activity.findFragmentClassName(@IdRes id: Int): String? {
    return this.findFragment(id)?.javaClass?.name
}
