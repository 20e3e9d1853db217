/*
 * Looks up the nav bar's root TextView by its id inside the content view on every call, so no view
 * reference is kept between calls.
 */
package category

import android.widget.TextView
import app.resources.ViewIds
import com.torlanix.category.navbar.CategoryNavBarView

internal class RootViewProvider(private val view: CategoryNavBarView) : () -> TextView {
    override fun invoke(): TextView {
        return view.contentView.findViewById<TextView>(ViewIds.category_nav_bar_root_view)
    }
}
