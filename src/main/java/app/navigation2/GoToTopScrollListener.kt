/*
 * Fades a go-to-top image in or out while a RecyclerView scrolls. Each onScrolled call compares
 * the current dy with the dy kept from the previous call: an upward scroll fades the image in from
 * alpha 0, and any other scroll fades it out from alpha 255. Both animators are created on first
 * use and stored on the fragment, so each is reused afterwards, and starting one cancels the
 * other.
 */
package app.navigation2

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.navigationpage.NavigationPageFragment

/**
 * Fades the go-to-top button in when scrolling up and out otherwise
 */
class GoToTopScrollListener(private val fragment: NavigationPageFragment, private val goToTop: ImageView): RecyclerView.OnScrollListener() {
    private var previousDy: Int = 0
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // An upward scroll needs the previous call to have been negative and this dy to be below
        // 10. For example, -5 then 3 counts as up, but -5 then 12 takes the else branch.
        if (dy < 10 && previousDy < 0) {
            // scroll up
            if (goToTop.imageAlpha == 0 && !fragment.isScrollingToTop) {
                goToTop.visibility = View.VISIBLE
                fragment.hideAnimator?.cancel()
                if (fragment.showAnimator == null) {
                    fragment.showAnimator = ValueAnimator.ofInt(0, 0xff).apply {
                        duration = 500
                        addUpdateListener(FadeAnimatorListener(goToTop, 1))
                    }
                }
                // A running fade-in is left to finish rather than restarted on every scroll
                // callback.
                if (fragment.showAnimator?.isRunning == false) {
                    fragment.showAnimator?.start()
                }
            }
        } else {
            // scroll down
            if (goToTop.imageAlpha == 0xff) {
                goToTop.visibility = View.VISIBLE
                fragment.showAnimator?.cancel()
                if (fragment.hideAnimator == null) {
                    fragment.hideAnimator = ValueAnimator.ofInt(0xff, 0).apply {
                        duration = 500
                        addUpdateListener(FadeAnimatorListener(goToTop, 0))
                    }
                }
                if (fragment.hideAnimator?.isRunning == false) {
                    fragment.hideAnimator?.start()
                }
            }
            // Any scroll that is not upward clears the scrolling-to-top flag, so a later upward
            // scroll can fade the button in again.
            fragment.isScrollingToTop = false
        }
        // Kept for the next callback, where the up/down test depends on two consecutive dy values.
        previousDy = dy
    }
}
