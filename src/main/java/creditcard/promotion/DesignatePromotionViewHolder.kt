/*
 * Binds a payment-promotion slot as a card that lists one item view per promotion. When there are
 * more than two promotions, it puts the list behind a tappable title with a rotating arrow. Each
 * bind rebuilds the list and restores the expanded or collapsed state from the wrapper, which
 * keeps that state across rebinding. Taps on the whole item go to ViewClickHandler, which calls
 * collapse or the expand path and writes the flag back to the wrapper.
 */
package creditcard.promotion

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.cart.promotion.BaseItemAdapter
import app.cart.promotion.ShoppingCartAdapter
import cartresources.StringIds
import app.resources.ViewIds
import cart.salepage.SalePageSlot
import app.download.lazyFindViewInView

class DesignatePromotionViewHolder(
    view: View,
    val listener: ShoppingCartAdapter.ShoppingCartListener
) :
    BaseItemAdapter.ItemViewHolder<SalePageSlot>(view) {

    /**
     * Wrapper from the latest bind. Its isExpanded flag lets the open or closed state survive when
     * this holder is recycled and rebound.
     */
    var wrapper: DesignatePaymentPromotionWrapper? = null

    val context = itemView.context

    val titleView: TextView by view.lazyFindViewInView(ViewIds.designate_promotion_expandable_title)
    val expandIconView: TextView by view.lazyFindViewInView(ViewIds.expandable_icon)

    val listContainerView: LinearLayout by view.lazyFindViewInView(ViewIds.designate_promotion_list_container)

    override fun bind(data: SalePageSlot) {
        // Throws ClassCastException if the slot is any other SalePageSlot type.
        val promotionWrapper = data as DesignatePaymentPromotionWrapper
        this.wrapper = promotionWrapper
        // Drops the rows from a previous bind so they don't pile up when the holder is reused.
        listContainerView.removeAllViews()

        promotionWrapper.items.apply {
            // More than two promotions collapse behind an expandable title
            if (size > 2) {
                titleView.visibility = View.VISIBLE
                expandIconView.visibility = View.VISIBLE
                titleView.text = context.getString(
                    StringIds.shoppingcart_designate_promotion_number_hint,
                    size.toString()
                )

                // Rows are added in list order, and collapse or expand below then sets their
                // visibility. For example, with three items the title shows the count 3 and all
                // three rows start hidden unless the wrapper was already expanded.
                forEach { data ->
                    listContainerView.addView(createItemView(data))
                }

                itemView.setOnClickListener(ViewClickHandler(this@DesignatePromotionViewHolder))
                if (wrapper?.isExpanded == true) {
                    expand()
                } else {
                    collapse()
                }
            } else {
                // With zero to two items there is no header, and the freshly added rows keep their
                // default visible state.
                titleView.visibility = View.GONE
                expandIconView.visibility = View.GONE
                forEach { data ->
                    listContainerView.addView(createItemView(data))
                }
            }
        }
    }

    /**
     * Turns the arrow back to 0°, records the collapsed state in the wrapper and hides every row.
     */
    fun collapse() {
        rotateExpandIcon(0f)
        wrapper?.isExpanded = false
        listContainerView.children.forEach { view ->
            view.visibility = View.GONE
        }
    }

    /**
     * Does not set isExpanded itself. The click handler sets the flag before calling this, and
     * bind calls it only when the flag is already true.
     */
    fun expand() {
        rotateExpandIcon(180f)
        listContainerView.children.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }

    /**
     * A tap on an item's detail link reports that item's promotionId to the cart listener.
     */
    fun createItemView(itemData: CreditCardPromotionItemWrapper): CreditCardPromotionItemLayout {
        return CreditCardPromotionItemLayout(context).apply {
            setData(itemData)
            setOnDetailClickListener {
                listener.onPromotionDetailClick(itemData.promotionId)
            }
        }
    }

    /**
     * Animates over 250 ms. 0° marks collapsed and 180° marks expanded.
     */
    fun rotateExpandIcon(angle: Float) {
        expandIconView.animate()
            .rotation(angle)
            .setDuration(250)
            .start()
    }
}
