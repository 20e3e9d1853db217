package actions

import androidx.fragment.app.Fragment

/**
 * Routes to fragments shown in the content holder activity.
 */
object FragmentRoute {
    @JvmStatic
    fun of(fragmentClass: Class<out Fragment>): ActivityNavigator = ActivityNavigator(fragmentClass)
}
