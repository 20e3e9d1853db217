package app.brivanor.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.brivanor.data.PromotionDiscountHolder
import app.resources.ViewIds
import navigation.BlogNavigator
import ui.adapter.ViewHolderBase

/**
 * The member tier's exclusive promotions on the member zone: one row per promotion, a tap opens
 * that promotion. Without promotions the section is hidden.
 */
class BrivaNorLevelExclusivePromotionViewHolder(itemView: View) : ViewHolderBase<Any>(itemView) {

    private val contentLayout: LinearLayout = itemView.findViewById(ViewIds.member_level_exclusive_promotion_group_content)

    override fun bind2(item: Any, position: Int) {
        val promotions = (item as PromotionDiscountHolder).promotionDiscount?.data?.promotionList.orEmpty()
        contentLayout.removeAllViews()
        itemView.visibility = if (promotions.isEmpty()) View.GONE else View.VISIBLE
        for (promotion in promotions) {
            val row = TextView(itemView.context)
            row.text = promotion.name
            row.setOnClickListener { BlogNavigator.openPromotion(it.context, promotion.promotionId, false) }
            contentLayout.addView(row)
        }
    }
}
