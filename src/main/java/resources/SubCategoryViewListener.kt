package resources

import android.view.View
import app.config.AppConfig
import app.router2.buildContentRedirectRoute
import app.router2.telreMexFragmentPath
import callero.Router
import com.torlanix.base.router.args.TelreMexFragmentArgs
import com.torlanix.base.utils.CategoryType
import com.torlanix.category.TelreMexFragment

/**
 * The sub-category chips of a category list. Built with the placeholder view it is told whether
 * the chips are expanded, and keeps the placeholder shown while they are; built with the list it
 * is told the id of the chip picked and opens that category's list.
 */
class SubCategoryViewListener : (Any?) -> Unit {
    private val target: Any

    constructor(placeHolder: View) {
        target = placeHolder
    }

    constructor(fragment: TelreMexFragment) {
        target = fragment
    }

    override fun invoke(value: Any?) {
        when (target) {
            is View -> target.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            is TelreMexFragment -> {
                val categoryId = value as Int
                if (categoryId == target.categoryId) return
                Router.instance
                    .buildContentRedirectRoute(
                        telreMexFragmentPath(),
                        TelreMexFragmentArgs(
                            categoryId = categoryId,
                            categoryType = CategoryType.Shop,
                            shopId = AppConfig.maxCount,
                        ).toBundle()
                    )
                    .navigate(target.context, null)
            }
        }
    }
}
