/*
 * Fills one promotion row from a PromotionDiscount.Promotion, hiding the top block and the tag
 * line when they have nothing to show, and formats its period through DateRangeFormatter.
 */
package promotion

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklistener.ClickDispatcher
import app.datetime.DateRangeFormatter
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import com.torlanix.module.promotion.R

/**
 * A promotion of the member's tier in the member zone: its top text, name and period; a tap opens
 * the promotion.
 */
class PromotionDiscountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val topBlock: TextView = view.findViewById(R.id.promotion_discount_top_block)
    private val images: LinearLayout = view.findViewById(R.id.promotion_discount_images)
    private val title: TextView = view.findViewById(R.id.promotion_discount_title)
    private val tags: TextView = view.findViewById(R.id.promotion_discount_tags)
    private val date: TextView = view.findViewById(R.id.promotion_discount_date)

    fun bind(promotion: PromotionDiscount.Promotion) {
        topBlock.text = promotion.topBlockText.orEmpty()
        topBlock.visibility = if (promotion.topBlockText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The image strip is never shown by this bind, whatever the promotion holds.
        images.visibility = View.GONE
        title.text = promotion.name.orEmpty()
        // The top label, when present, comes first and the label list follows; a null list adds
        // nothing. A top label "A" and list ["B", "C"] gives "A B C", while no labels at all hides
        // the tags view.
        val labels = listOfNotNull(promotion.promotionTopLabel) + promotion.promotionLabelList.orEmpty()
        tags.text = labels.joinToString(" ")
        tags.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
        // Start and end are passed as time longs, with an empty extra text when the promotion has
        // none.
        date.text = DateRangeFormatter.format(
            itemView.context,
            promotion.startDateTime.timeLong,
            promotion.endDateTime.timeLong,
            promotion.extraDateTimeText.orEmpty(),
            false
        )
        // A new dispatcher on each bind makes a recycled row report the promotion it now shows.
        itemView.setOnClickListener(ClickDispatcher(promotion, this))
    }
}
