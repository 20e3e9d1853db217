package fragments

import android.app.Activity
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The fragment shown in the container [id] of [activity]; null when there is none or the activity
 * holds no support fragments.
 */
fun findFragment(activity: Activity, @IdRes id: Int): Fragment? =
    (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(id)

/**
 * The class name of the fragment shown in the container [id] of [activity], or null.
 */
fun findFragmentClassName(activity: Activity, @IdRes id: Int): String? =
    findFragment(activity, id)?.javaClass?.name
