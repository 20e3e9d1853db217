/*
 * Shows a shipping-hint row. It hides the temperature label, normalizes currency amounts in the
 * hint, sets the result on the free-shipping text, and attaches a click dispatcher to the shipping
 * layout on every bind.
 */
package shoppingcart.salepage

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.cart.promotion.BaseItemAdapter.ItemViewHolder
import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener
import app.resources.ViewIds
import app.ui.click.ClickDispatcher
import cart.salepage.SalePageSlot

class ShippingHintViewHolder(itemView: View, val listener: ShoppingCartListener) : ItemViewHolder<SalePageSlot>(itemView) {
    private val temperatureType: TextView = itemView.findViewById(ViewIds.shipping_temperature_type)
    private val freeShippingHint: TextView = itemView.findViewById(ViewIds.shoppingcart_salepage_free_shipping_hint)
    private val shippingLayout: LinearLayout = itemView.findViewById(ViewIds.shipping_layout)

    override fun bind(item: SalePageSlot) {
        val item = (item as ShippingHintWrapper)
        temperatureType.visibility = View.GONE

        // Matches NT$, RM or HK$, an optional space, then an amount that ends in a digit; the
        // replacement always leaves exactly one space, so "NT$1,200" becomes "NT$ 1,200".
        val regex = Regex("(NT\\$|RM|HK\\$) ?([\\d,.]*[\\d])")

        val hint = item.hint

        // An empty hint, or any exception during replacement, leaves the hint text blank.
        val shippingHint = if (hint.isNotEmpty()) {
            try {
                regex.replace(hint) { matchResult -> "${matchResult.groupValues[1]} ${matchResult.groupValues[2]}" }
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        } else {
            ""
        }
        freeShippingHint.text = shippingHint

        shippingLayout.setOnClickListener(ClickDispatcher(this))
    }
}
