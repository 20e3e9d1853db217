/*
 * Keeps a category tree and the user's position in it, and turns that position into a flat list of
 * rows for display. loadCategories stores the tree once and finds the starting category. After
 * that, onItemSelected, selectCurrentCategory and navigateUpTo replace selectionData, and treeData
 * is recomputed from it. Category id 0 is treated as the root entry, both in currentCategory and
 * in the reset branch of onItemSelected.
 */
package categorytree.multilayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

class CategoryTreeViewModel : ViewModel() {

    /**
     * The full tree as loaded, written only by loadCategories.
     */
    private val categoriesData = MutableLiveData<List<CategoryTreeItem>>()
    /**
     * The current position: the ancestors, the selected category and the level it sits on. Each
     * navigation method writes it, and treeData derives from it.
     */
    private val selectionData = MutableLiveData<SelectedCategoryTree>()

    private fun createDisplayItem(category: CategoryTreeItem, type: CategoryItemType) = CategoryTreeDisplayItem(type, category)

    /**
     * Flattens the current level into rows and puts the selected sibling's children right after
     * it; for example, siblings A, B, C with B current and children b1, b2 give A, B(selected),
     * b1, b2, C and currentIndex 1.
     */
    val treeData = selectionData.map { selected ->
        var currentIndex = 0
        val treeList = mutableListOf<CategoryTreeDisplayItem>()

        selected.siblingList.forEach { category ->
            if (category.categoryId == selected.current.categoryId) {
                // Reads the size before the row is added, so the index points at the selected row
                // rather than at its first child.
                currentIndex = treeList.size
                // Adds selected.current, which has the same id as the matched sibling.
                treeList.add(createDisplayItem(selected.current, CategoryItemType.Siblings(true)))
                treeList.addAll(category.childList.map { createDisplayItem(it, CategoryItemType.Children) })
            } else {
                treeList.add(createDisplayItem(category, CategoryItemType.Siblings(false)))
            }
        }

        CategoryTreeDisplayData(
            currentIndex = currentIndex,
            treeList = treeList,
            parentList = selected.parentList,
            currentCategory = selected.current
        )
    }

    /**
     * Returns the top-level entry with id 0; first throws if no top-level item has that id.
     */
    val currentCategory = categoriesData.map { it.first { it.categoryId == 0 } }

    /**
     * Searches depth-first for the category whose id equals targetIndex. On a match it appends the
     * whole level holding that category to siblings, leaves the ancestors in parentPath in
     * root-to-parent order, calls onFound and returns true. A branch that misses is removed from
     * parentPath again before the search moves on.
     */
    fun findCategoryPath(
        categories: List<CategoryTreeItem>,
        parentPath: MutableList<CategoryTreeItem>,
        siblings: MutableList<CategoryTreeItem>,
        targetIndex: Int,
        onFound: (CategoryTreeItem) -> Unit
    ): Boolean {
        categories.forEach { category ->
            when {
                category.categoryId == targetIndex -> {
                    siblings.addAll(categories)
                    onFound(category)
                    return true
                }

                // Only nodes with children are searched further; leaves that do not match are
                // skipped.
                category.childList.isNotEmpty() -> {
                    parentPath.add(category)
                    if (findCategoryPath(category.childList, parentPath, siblings, targetIndex, onFound)) {
                        return true
                    }
                    parentPath.remove(category)
                }
            }
        }
        return false
    }


    /**
     * Works only on the first call, while no tree is stored; later calls are ignored even with a
     * different list or index. index is matched against category ids, not against positions.
     */
    fun loadCategories(list: List<CategoryTreeItem>, index: Int) {
        if (categoriesData.value == null) {
            categoriesData.value = list
            // An empty list is still stored, but no selection is set here.
            if (list.isNotEmpty()) {
                // If the id is not found, this stays as the first top-level category with empty
                // parent and sibling lists, so treeData produces no rows.
                var currentCategory = list[0]
                val parentList = mutableListOf<CategoryTreeItem>()
                val siblingList = mutableListOf<CategoryTreeItem>()

                findCategoryPath(
                    list, parentList, siblingList, index
                ) { current ->
                    currentCategory = current
                }

                selectionData.value = SelectedCategoryTree(
                    parentList = parentList,
                    current = currentCategory,
                    siblingList = siblingList
                )
            }
        }
    }


    /**
     * Returns to the root by sending the id-0 entry through onItemSelected as an unselected
     * sibling, which takes its reset branch.
     */
    fun selectCurrentCategory() {
        currentCategory.value?.let {
            onItemSelected(CategoryTreeDisplayItem(CategoryItemType.Siblings(false), it))
        }
    }

    /**
     * A sibling tap moves the selection within the same level, a child tap goes down one level,
     * and a tap on the already selected sibling does nothing.
     */
    fun onItemSelected(item: CategoryTreeDisplayItem) {
        val oldData = selectionData.value
        when (val type = item.type) {
            is CategoryItemType.Siblings -> {
                if (type.isSelected) return

                if (item.category.categoryId == 0) { // root category: show the top-level list
                    val categories = categoriesData.value
                    // Without a loaded, non-empty tree the selection is left as it is.
                    if (categories != null && categories.isNotEmpty()) {
                        selectionData.value = SelectedCategoryTree(
                            parentList = emptyList(), current = item.category, siblingList = categories
                        )
                    }
                } else {
                    // Keeps the ancestors and the sibling level and replaces only current.
                    selectionData.value =
                        oldData?.copy(current = item.category, siblingList = oldData.siblingList)
                }
            }

            is CategoryItemType.Children -> {
                if (oldData != null) {
                    // The previous current becomes the deepest ancestor, so the new level is its
                    // children; for example, parents [A] with current B give parents [A, B] and
                    // B.childList as the siblings.
                    val parentList = oldData.parentList + listOf(oldData.current)
                    val siblingList = parentList.lastOrNull()?.childList.orEmpty()
                    selectionData.value = SelectedCategoryTree(
                        current = item.category,
                        parentList = parentList,
                        siblingList = siblingList,
                    )
                }
            }
        }
    }

    /**
     * Jumps back to an ancestor in parentList. item must be in that list, because indexOf returns
     * -1 otherwise and subList rejects that value.
     */
    fun navigateUpTo(item: CategoryTreeItem) {
        selectionData.value?.let { oldData ->
            val index = oldData.parentList.indexOf(item)
            // Keeps only the ancestors above item; for example, parents [R, A, B] with item A
            // leave [R].
            val parentList = oldData.parentList.subList(0, index)
            // The new level is the children of the last remaining ancestor, or the top-level list
            // when item was a top-level category.
            val children = parentList.lastOrNull()?.childList ?: categoriesData.value.orEmpty()
            selectionData.value =
                oldData.copy(parentList = parentList, current = item, siblingList = children)
        }
    }

}
