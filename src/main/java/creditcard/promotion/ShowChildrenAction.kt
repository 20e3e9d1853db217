/*
 * Callable that expands the given holder's rows when invoked.
 */
package creditcard.promotion

class ShowChildrenAction(
    val holder: DesignatePromotionViewHolder
) : () -> Unit {
    override fun invoke() {
        holder.expand()
    }
}
