/*
 * Binds a RewardPointPromotionWrapper into a promotion row: tag text, a price-formatted
 * description, an optional sub-description and hint, and a divider hidden on the last item. Views
 * are found lazily on first access. Clicks go to a DispatchingClickListener built with this holder
 * and the item.
 */
package td

import android.view.View
import android.widget.TextView
import app.cart.promotion.BaseItemAdapter
import app.cart.promotion.ShoppingCartAdapter
import app.click.DispatchingClickListener
import app.download.findViewInView
import app.resources.ViewIds
import pricing.MatchFormatter

class PromotionViewHolder(
    view: View,
    val promotionListener: ShoppingCartAdapter.ShoppingCartListener
) : BaseItemAdapter.ItemViewHolder<RewardPointPromotionWrapper>(view) {
    /**
     * Each lookup runs once, on the first access to value, and is reused across later binds.
     */
    private val promotionTypeTag: Lazy<TextView> =
        findViewInView(view, ViewIds.promotion_type_tag)
    private val description: Lazy<TextView> =
        findViewInView(view, ViewIds.promotion_description)
    private val subDescription: Lazy<TextView> =
        findViewInView(view, ViewIds.promotion_sub_description)
    private val hint: Lazy<TextView> =
        findViewInView(view, ViewIds.promotion_hint)
    private val divider: Lazy<View> =
        findViewInView(view, ViewIds.promotion_divider)

    override fun bind(item: RewardPointPromotionWrapper) {
        promotionTypeTag.value.text = item.tagText
        description.value.text = formatPriceText(item.description)
        // Empty text hides the view with GONE. Both branches set visibility because a recycled
        // holder may still carry the previous item's state.
        if (item.subDescription.isEmpty()) {
            subDescriptionView.visibility = View.GONE
        } else {
            subDescriptionView.text = item.subDescription
            subDescriptionView.visibility = View.VISIBLE
        }

        if (item.hint.isEmpty()) {
            hintView.visibility = View.GONE
        } else {
            hintView.text = item.hint
            hintView.visibility = View.VISIBLE
        }

        // INVISIBLE keeps the divider's space, so the last row keeps the same height.
        if (item.isLast) {
            divider.value.visibility = View.INVISIBLE
        } else {
            divider.value.visibility = View.VISIBLE
        }

        itemView.setOnClickListener(DispatchingClickListener(this, item))
    }

    /**
     * Passes every amount prefixed by NT$, RM or HK$ through MatchFormatter. For example, in
     * "Spend NT$ 1,000" the match has groups "NT$" and " 1,000". An exception gives an empty
     * description rather than the raw text.
     */
    private fun formatPriceText(text: String): String {
        return if (text.isNotEmpty()) {
            try {
                Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(
                    text,
                    MatchFormatter
                )
            } catch (ignore: Exception) {
                ignore.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Exposes the lazily found views, so using one triggers its lookup.
     */
    val subDescriptionView: TextView
        get() = subDescription.value

    val hintView: TextView
        get() = hint.value

    companion object {
        const val TYPE_PROMOTION = 0
    }
}
