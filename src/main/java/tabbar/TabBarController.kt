package tabbar

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Slides a list's tab bar out of view while the list scrolls down and back while it scrolls up.
 * The bar moves by its height plus its margin, both in pixels.
 */
class TabBarController(
    private val tabBar: View,
    val tabBarHeight: Int,
    val tabBarMargin: Int,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val hidden = -(tabBarHeight + tabBarMargin).toFloat()
        // The bar follows the scroll, clamped between fully shown and fully hidden.
        tabBar.translationY = (tabBar.translationY - dy).coerceIn(hidden, 0f)
    }
}
