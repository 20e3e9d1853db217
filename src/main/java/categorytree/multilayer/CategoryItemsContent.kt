/*
 * Draws one row of a lazy list from its index: it reads the display item at that position, works
 * out its selected, child and indented flags, and passes them to CategoryNormalItem together with
 * a click action bound to that item.
 */
package categorytree.multilayer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CategoryItemsContent(
    private val items: List<CategoryTreeDisplayItem>,
    private val state: CategoryTreeDisplayData,
    private val onClick:(CategoryTreeDisplayItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]
        val type = item.type
        // Children rows and unselected siblings both give false.
        val isSelected = (type as? CategoryItemType.Siblings)?.isSelected ?: false
        val isChild = type is CategoryItemType.Children
        CategoryNormalItem(
            title = item.category.name,
            isSelected = isSelected,
            isChild = isChild,
            isIndented = state.currentCategory.categoryId != 0,
            onClick = ItemClickAction(onClick, item)
        )
    }

}
