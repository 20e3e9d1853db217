package productdetail

import android.app.Activity
import android.view.View
import com.torlanix.product.secondscreen.ProductSecondScreenFragment

/**
 * Opens the description page, with its video on top, full screen where it can be zoomed.
 */
class ZoomButtonClickListener(
    private val fragment: ProductSecondScreenFragment,
    private val activity: Activity?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val host = activity ?: return
        ProductSecondScreenFragment.loadHtmlWithVideo(fragment, host, fragment.htmlContent, fragment.youtubeUrl.orEmpty())
    }
}
