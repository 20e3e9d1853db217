/*
 * Callback that takes a product id, picture URL and view type for an item click.
 */
package layout.items

interface ItemClickListener {
    fun onItemClick(productId: Int, picUrl: String, viewType: Int)
}
