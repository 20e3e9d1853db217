/*
 * Makes text inside the category nav bar tappable. A tap routes to the sale page list for this
 * category as a shop category. The span draws its text in the nav bar root view's current color
 * with no underline, so it matches the surrounding text instead of a default link style.
 */
package category

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.config.AppConfig
import app.router2.buildContentRedirectRoute
import app.router2.telreMexFragmentPath
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.category.navbar.CategoryNavBarView
import callero.Router

class CategoryClickSpan(
    private val navBarView: CategoryNavBarView,
    private val category: CategoryDisplay
) : ClickableSpan() {

    /**
     * Opens the sale page list for this category as a shop category of this shop, with no list
     * mode or order given.
     */
    override fun onClick(v: View) {
        // The arguments are packed into a bundle for the content redirect route, and navigation
        // starts from the nav bar view's context.
        Router.instance
            .buildContentRedirectRoute(
                telreMexFragmentPath(),
                TelreMexFragmentArgs(
                    false,
                    categoryId = category.id,
                    categoryType = CategoryType.Shop,
                    listMode = null,
                    orderBy = null,
                    shopId = AppConfig.maxCount,
                    fromMainTab = false
                ).toBundle()
            )
            .navigate(navBarView.context, null)
    }

    /**
     * The root view's color is read each time the span's draw state is updated, so a later color
     * change on that view carries over to the span.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = navBarView.navRootView.currentTextColor
        ds.isUnderlineText = false
    }
}
