/*
 * Function object that returns the row type of a display item.
 */
package categorytree.multilayer

object ItemTypeSelector : Function1<CategoryTreeDisplayItem, CategoryItemType> {
    override fun invoke(p1: CategoryTreeDisplayItem): CategoryItemType {
        return p1.type
    }

}
