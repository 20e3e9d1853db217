package navigation

import android.os.Bundle

/**
 * The page the side menu last opened, kept to restore its highlight.
 */
class NavigationState {
    var previousPage: String? = null
    var previousPageArgs: Bundle = Bundle()
    var previousSidebarIndex: Int = 0
}
