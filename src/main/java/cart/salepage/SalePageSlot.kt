package cart.salepage

/**
 * A slot in the cart list, tracked by its count and its position.
 */
interface SalePageSlot {

    val count: Int

    val position: Int
}
