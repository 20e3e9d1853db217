package app.crm

import android.view.ViewTreeObserver
import com.torlanix.shopapp.ShopMainFragmentV2

/**
 * Waits until the shop header is about to be drawn, then lets the home screen build its pages
 * from the shop introduction (once).
 */
class ShopPreDrawListener(private val fragment: ShopMainFragmentV2) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        fragment.getContentView().viewTreeObserver.removeOnPreDrawListener(this)
        if (!fragment.preDrawDone) {
            fragment.preDrawDone = true
            fragment.applyShopIntroduction()
        }
        return true
    }
}
