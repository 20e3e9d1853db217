/*
 * Converts a list of Category records into CategoryTreeItem trees and publishes the result through
 * LiveData for observers.
 */
package app.categorytree

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.data.model.category.Category

class CategoryListViewModel : ViewModel() {
    val categories = MutableLiveData<List<CategoryTreeItem>>()

    fun updateCategories(rawCategories: List<Category>) {
        categories.value = rawCategories.map(::toTreeItem)
    }

    /**
     * Recurses over childList, so the whole subtree is converted; a null name becomes an empty
     * string.
     */
    fun toTreeItem(item: Category): CategoryTreeItem {
        return CategoryTreeItem(item.categoryId, item.name.orEmpty(), item.count,
                item.childList.asSequence()
                        .map(::toTreeItem)
                        .toList()
        )
    }
}
