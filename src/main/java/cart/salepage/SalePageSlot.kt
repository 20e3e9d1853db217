package cart.salepage

/**
 * A slot in the cart list, tracked by its count and its position.
 */
interface SalePageSlot {

    /**
     * The row's view type, which the cart adapter switches on.
     */
    fun getCount(): Int

    fun getPosition(): Int
}
