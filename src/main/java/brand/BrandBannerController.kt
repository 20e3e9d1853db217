package brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torlanix.base.views.custom.TouchDetectRelativeLayout
import com.torlanix.ui.SalePagePromoteBanner

/**
 * Holds the views of the brand/promotion banner above a sale page list and the action-bar toggle
 * that shows or hides it. The banner slides up out of sight when hidden; the views are dropped by
 * the fragment in onDestroyView.
 */
class BrandBannerController {

    var hasBrandTag = false
    var hasPromotionTag = false

    var bannerView: SalePagePromoteBanner? = null
    var touchContainer: TouchDetectRelativeLayout? = null
    var bottomView: View? = null
    var toggleButton: View? = null
    var actionBarView: View? = null
    var toggleLabel: TextView? = null
    var toggleContainer: View? = null

    /** Whether the banner is currently slid into view. */
    var isBannerShown = true

    /**
     * Inflates the action-bar view, keeps its toggle button (hidden until the fragment decides)
     * and makes a click on it show or hide the banner.
     */
    fun createActionBarView(context: Context, layoutId: Int, toggleButtonId: Int): View {
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        actionBarView = view
        toggleButton = view.findViewById(toggleButtonId)
        toggleLabel = toggleButton as? TextView
        toggleContainer = toggleButton?.parent as? View
        toggleButton?.setOnClickListener {
            if (isBannerShown) hideBanner() else showBanner()
        }
        return view
    }

    fun setToggleVisibility(visibility: Int) {
        toggleContainer?.visibility = visibility
    }

    /** Puts the banner where its shown/hidden state says, once it has been measured. */
    fun updateLayout() {
        val banner = bannerView ?: return
        banner.translationY = if (isBannerShown) 0f else -banner.height.toFloat()
    }

    fun showBanner() {
        isBannerShown = true
        bannerView?.visibility = View.VISIBLE
        bannerView?.animate()?.translationY(0f)?.start()
        touchContainer?.visibility = View.VISIBLE
    }

    fun hideBanner() {
        isBannerShown = false
        val banner = bannerView ?: return
        banner.animate().translationY(-banner.height.toFloat()).start()
        touchContainer?.visibility = View.GONE
    }
}
