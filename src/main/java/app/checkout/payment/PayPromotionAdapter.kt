/*
 * RecyclerView adapter that shows one image per PayPromotionItemWrapper and passes the item's link
 * to a listener when the item is tapped. Items arrive through ListAdapter's submitList and
 * DiffUtil compares them with the companion callback. onCreateViewHolder inflates the same layout
 * for every position, and onBindViewHolder loads the image and wires the click.
 */
package app.checkout.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.resources.R

class PayPromotionAdapter(val listener: PromotionItemClickListener) :
    ListAdapter<PayPromotionItemWrapper, RecyclerView.ViewHolder>(PromotionDiffCallback) {

    interface PromotionItemClickListener {
        fun onItemClick(url: String)
    }


    class PromotionViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val imageView by view.lazyFindViewInView<ImageView>(R.id.checkout_bank_promotion_ads_image)
    }

    /**
     * Items are matched by imagePath alone, but counted as unchanged only when imagePath and
     * linkUrl are both equal under data-class equality. Two items with the same image path and
     * different links therefore count as one item whose contents changed.
     */
    companion object PromotionDiffCallback : DiffUtil.ItemCallback<PayPromotionItemWrapper>() {

        override fun areItemsTheSame(oldItem: PayPromotionItemWrapper, newItem: PayPromotionItemWrapper): Boolean {
            return oldItem.imagePath == newItem.imagePath
        }

        override fun areContentsTheSame(oldItem: PayPromotionItemWrapper, newItem: PayPromotionItemWrapper): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val contactView = LayoutInflater.from(parent.context)
            .inflate(R.layout.shoppingcart_checkout_pay_promotion_list_item_layout, parent, false)
        return PromotionViewHolder(contactView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PromotionViewHolder

        // Get the data model based on position
        val imageUrl = getItem(position).imagePath
        ImageLoader.getInstance(holder.view.context).loadImage("https:$imageUrl", holder.imageView)
        // Holders are recycled, so without this a previous item's click handler would stay
        // attached.
        holder.itemView.setOnClickListener(null)
        getItem(position).linkUrl?.let { linkUrl ->
            if (linkUrl.isNotEmpty()) {
                // The listener is cleared above, so an item with no link has no click listener.
                holder.itemView.setOnClickListener {
                    listener.onItemClick(linkUrl)
                }
            }
        }
    }
}
