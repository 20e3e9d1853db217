package productdetail

import android.view.View
import androidx.lifecycle.Observer
import com.torlanix.product.secondscreen.ProductSecondScreenFragment

/**
 * Shows the zoom button of the description page while the second screen is the page shown.
 */
class HasObserversObserver(private val fragment: ProductSecondScreenFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.webviewZoomButton.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
}
