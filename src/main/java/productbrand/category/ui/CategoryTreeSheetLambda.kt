/*
 * When invoked, this callable opens the category tree bottom sheet over the given activity. It
 * preselects the current category, titles the sheet from a string resource and routes selections
 * back through CategorySelectLambda.
 */
package productbrand.category.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import brand.BrandMenuCategoryInfo
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.categorytree.CategoryTreeBottomSheetDialogFragment
import app.resources.StringIds

internal class CategoryTreeSheetLambda(
    val activity: AppCompatActivity,
    val onCategorySelected: (CategoryTreeItem) -> Unit,
    val categoryState: BrandMenuCategoryInfo,
) : () -> Unit {
    override fun invoke() {
        CategoryTreeBottomSheetDialogFragment().apply {
            // The listener is attached before show, so any pick reaches onCategorySelected
            // together with categoryState.
            setOnCategorySelectedListener(CategorySelectLambda(onCategorySelected, categoryState))
            arguments = Bundle().apply {
                // The id is read at invoke time, so each opening preselects whatever category is
                // current then; it is converted with toInt to fit putInt.
                putInt("key.category.tree.selected.id", categoryState.currentCategoryId.value.toInt())
                putString(
                    "key.category.tree.title",
                    this@CategoryTreeSheetLambda.activity.getString(StringIds.sale_category_title),
                )
            }
        }.show(activity.supportFragmentManager, "CategoryTree")
    }
}
