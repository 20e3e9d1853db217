package navigation

import androidx.annotation.IdRes

/**
 * Placement of a fragment route, filled by the route's result actions before the fragment is
 * committed: the container, the tag, whether the transaction goes on the back stack, and the
 * request code the target fragment is given.
 */
class FragmentConfig(@IdRes var frameId: Int) {
    var tag: String? = null
    var requestCode: Int = -1
    var stackMode: StackMode = StackMode.Replace
    var mode: NavigationMode = NavigationMode.Default

    enum class StackMode {
        /** Replace what the container shows. */
        Replace,

        /** Replace, and put the transaction on the back stack. */
        AddStack
    }

    enum class NavigationMode {
        Default,

        /** Pop the whole back stack first, then replace. */
        PopStackAndReplace
    }
}
