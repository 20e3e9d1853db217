package app.web

import android.graphics.Rect
import android.view.View
import com.torlanix.web.WebViewWithControlsFragment

/**
 * Keeps the spot last touched in the web page ([WebViewWithControlsFragment.scale], a screen Y)
 * plus [offset] pixels above the bottom of the visible window, e.g. above the soft keyboard, by
 * scrolling [view] up; once it fits again the view scrolls back.
 */
internal class LayoutOffsetRunnable(
    private val view: View,
    private val offset: Float,
    private val fragment: WebViewWithControlsFragment
) : Runnable {
    override fun run() {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        val overlap = fragment.scale + offset - visible.bottom
        view.scrollTo(0, if (overlap > 0) overlap.toInt() else 0)
    }
}
