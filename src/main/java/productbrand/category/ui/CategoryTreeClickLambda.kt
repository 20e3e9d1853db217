/*
 * Logs a select-content analytics event when a category tree item is clicked and leaves the
 * selection unchanged.
 */
package productbrand.category.ui

import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsTracker
import app.resources.StringIds
import categorytree.multilayer.CategoryTreeItem

internal class CategoryTreeClickLambda(private val activity: AppCompatActivity,private val sourceName: String) : Function1<CategoryTreeItem, Unit> {
    override fun invoke(categoryTreeItem: CategoryTreeItem) {
        // Item id and name come from the clicked item, and the content and view types are
        // localized strings. The view id is the source name given at construction, and no content
        // link is sent.
        val tracker = AnalyticsTracker.getInstance()
        tracker.logSelectContent(
            contentType = activity.getString(StringIds.fa_brand_category),
            itemId = categoryTreeItem.categoryId.toString(),
            itemName = categoryTreeItem.name,
            viewType = activity.getString(StringIds.fa_brand_sale_page),
            viewId = sourceName,
            contentLink = null
        )
    }
}
