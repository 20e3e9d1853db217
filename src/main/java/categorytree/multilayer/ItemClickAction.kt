/*
 * Binds a click callback to one display item and gives a no-argument action for its row.
 */
package categorytree.multilayer

internal class ItemClickAction(
    private val action:(CategoryTreeDisplayItem) -> Unit,
    private val item: CategoryTreeDisplayItem
) : Function0<Unit> {

    override fun invoke(){
        action.invoke(item)
    }

}
