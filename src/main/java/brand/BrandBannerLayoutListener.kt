package brand

import android.view.View

/**
 * Waits for the banner's first layout: a banner shown once before starts hidden, so it is moved
 * up by its measured height and then made visible; the listener removes itself.
 */
class BrandBannerLayoutListener(private val controller: BrandBannerController) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (bottom - top == 0) return
        v.removeOnLayoutChangeListener(this)
        controller.isBannerShown = false
        controller.updateLayout()
        v.visibility = View.VISIBLE
    }
}
