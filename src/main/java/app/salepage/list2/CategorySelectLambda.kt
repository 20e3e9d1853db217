/*
 * Handles a category pick. It stores the pick in the view model, moves the category tab, then logs
 * a select-content analytics event with the category's name.
 */
package app.salepage.list2

import app.resources.StringIds
import analytics.AnalyticsTracker
import com.torlanix.px.telremex.PxTelreMexMainFragment

class CategorySelectLambda(
    private val fragment: PxTelreMexMainFragment,
) : (Int) -> Unit {
    override fun invoke(categoryId: Int) {
        fragment.viewModel.setSelectedCategory(categoryId)
        fragment.updateCategoryTab(categoryId)
        // When the id matches no loaded category, no event is logged, but the selection and tab
        // update above have already run.
        val category = fragment.viewModel.categories.value!!.find { it.categoryId == categoryId } ?: return
        AnalyticsTracker.getInstance().logSelectContent(
            fragment.getString(StringIds.fa_sale_page_main_category),
            categoryId.toString(),
            category.categoryName,
            fragment.getString(StringIds.fa_sale_page_category),
            null, null
        )
    }
}
