package brand

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Hides the brand banner as soon as the user touches the list below it.
 */
class BrandBannerTouchListener(private val controller: BrandBannerController) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && controller.isBannerShown) {
            controller.hideBanner()
        }
        return false
    }
}
