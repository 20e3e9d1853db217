/*
 * Applies the navigation-bar insets to the view this listener is attached to and to the activity's
 * marginParams, then reports the insets as consumed.
 */
package brand.salepage

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.torlanix.productbrand.category.BrandTelreMexActivity

class BrandSaleInsetsListener(
        private val activity: BrandTelreMexActivity,
) : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
                v: View,
                insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
                // Both also blocks receive the same Insets object, so the padding and the margins
                // always match on all four sides.
                insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    .also { v.setPadding(it.left, it.top, it.right, it.bottom) }
                    .also { activity.marginParams.setMargins(it.left, it.top, it.right, it.bottom) }
                return WindowInsetsCompat.CONSUMED
        }

}
