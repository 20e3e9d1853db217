/*
 * Compares product cards for DiffUtil list updates.
 */
package app.productcard

import androidx.recyclerview.widget.DiffUtil

class ProductCardDiffCallback : DiffUtil.ItemCallback<ProductCardEntity>() {

    override fun areItemsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
        // Two cards are the same item only when both references point to one instance.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: ProductCardEntity, newItem: ProductCardEntity): Boolean {
        // Only the sale page id is compared, so changes to other fields such as price are not
        // reported.
        return oldItem.salePageId == newItem.salePageId
    }
}
