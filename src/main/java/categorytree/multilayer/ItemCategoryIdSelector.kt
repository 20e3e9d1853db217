/*
 * Function object that returns the category id of a display item.
 */
package categorytree.multilayer

object ItemCategoryIdSelector : Function1<CategoryTreeDisplayItem, Int> {
    override fun invoke(p1: CategoryTreeDisplayItem): Int {
        return p1.category.categoryId
    }

}
