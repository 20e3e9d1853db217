/*
 * Factory that returns a new ProductFilterFragment on each call.
 */
package search.filter

import androidx.fragment.app.Fragment
import com.torlanix.productfilter.ProductFilterFragment

object ProductFilterFragmentFactory : () -> Fragment {
    override fun invoke() = ProductFilterFragment()
}
