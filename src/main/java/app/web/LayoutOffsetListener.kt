/*
 * On each global layout pass, posts a LayoutOffsetRunnable with the stored offset to the
 * fragment's view. This defers the work past the current layout pass. Before the fragment has a
 * view, nothing is posted.
 */
package app.web

import android.view.ViewTreeObserver
import com.torlanix.web.WebViewWithControlsFragment

internal class LayoutOffsetListener(
    private val fragment: WebViewWithControlsFragment,
    private val offset: Float
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = fragment.view
        view?.post(LayoutOffsetRunnable(view, offset, fragment))
    }
}
