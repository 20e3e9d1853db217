/*
 * Binds each promotion row from a list of wrappers that setItems replaces whole. The tap listener
 * is kept separately. Each bind hides the blocks whose data is empty. It rebuilds the picture
 * strip from scratch, up to four pictures, each loaded through ImageLoader. It also sets a click
 * handler that reports the promotion's id and nav type.
 */
package discount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.ImageLoader
import app.promotion.list.PromotionListItemWrapper
import com.torlanix.module.promotion.R

/**
 * The rows of a promotion list: the top block text, the sale page pictures, the title, the tags
 * and the period. A tap goes to the listener with the promotion's id and how it is opened.
 */
class PromotionDiscountAdapter : RecyclerView.Adapter<PromotionDiscountAdapter.ViewHolder>() {

    private var items: List<PromotionListItemWrapper> = emptyList()
    private var listener: PromotionDiscountListener? = null

    /**
     * The adapter is not notified here; the caller refreshes the list after setting items.
     */
    fun setItems(items: List<PromotionListItemWrapper>) {
        this.items = items
    }

    fun setListener(listener: PromotionDiscountListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.promotion_discount_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.topBlock.text = item.topBlockText
        // An empty top block text removes the block from the layout instead of leaving a blank
        // gap.
        holder.topBlock.visibility = if (item.topBlockText.isEmpty()) View.GONE else View.VISIBLE
        holder.title.text = item.title
        // All tags share one text view, separated by single spaces; for example, ["New", "Sale"]
        // shows as "New Sale".
        holder.tags.text = item.tags.joinToString(" ")
        holder.tags.visibility = if (item.tags.isEmpty()) View.GONE else View.VISIBLE
        holder.date.text = item.dateTime

        // Holders are recycled, so the old pictures are removed first; without this, pictures from
        // earlier rows would pile up.
        holder.images.removeAllViews()
        holder.images.visibility = if (item.imageUrls.isEmpty()) View.GONE else View.VISIBLE
        val size = holder.itemView.resources.getDimensionPixelSize(R.dimen.promotion_discount_image_size)
        // URLs past the fourth are dropped. The strip's visibility above still depends on the full
        // list. Each picture has an end margin of a tenth of its size; for example, 80 px gives an
        // 8 px gap.
        item.imageUrls.take(MAX_IMAGES).forEach { url ->
            val imageView = ImageView(holder.itemView.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = LinearLayout.LayoutParams(size, size).apply { marginEnd = size / 10 }
            }
            holder.images.addView(imageView)
            // Sale page image urls come without a scheme.
            ImageLoader.getInstance(imageView.context).loadImage(if (url.startsWith("//")) "https:$url" else url, imageView)
        }

        // The listener is read at click time, so one set after binding still gets taps, and a null
        // listener drops them.
        holder.itemView.setOnClickListener {
            listener?.onDiscountItemClick(item.promotionId, item.navType)
        }
    }

    /**
     * The child views are looked up once per created holder, not on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val topBlock: TextView = itemView.findViewById(R.id.promotion_discount_top_block)
        val images: LinearLayout = itemView.findViewById(R.id.promotion_discount_images)
        val title: TextView = itemView.findViewById(R.id.promotion_discount_title)
        val tags: TextView = itemView.findViewById(R.id.promotion_discount_tags)
        val date: TextView = itemView.findViewById(R.id.promotion_discount_date)
    }

    companion object {
        private const val MAX_IMAGES = 4
    }
}
