/*
 * Reacts to a click by its action code: TOP smooth-scrolls the fragment's sidebar list to the
 * start, hides the go-top button and sets isScrollingToTop; any other code triggers back
 * navigation on the hosting activity.
 */
package app.navigation2

import android.view.View
import com.torlanix.navigationpage.NavigationPageFragment

class NavigationClickListener(
    private val fragment: NavigationPageFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            TOP -> {
                // Scroll back to the top and hide the go-top button
                fragment.binding.sidebarRecyclerView.smoothScrollToPosition(0)
                fragment.binding.sidebarGoToTop.imageAlpha = 0
                fragment.binding.sidebarGoToTop.visibility = View.GONE
                fragment.isScrollingToTop = true
            }
            else -> fragment.activity?.onBackPressed()
        }
    }

    companion object {
        const val TOP = 0
    }
}
