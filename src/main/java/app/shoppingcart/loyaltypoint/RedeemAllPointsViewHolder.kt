/*
 * Binds the row that offers to redeem all loyalty points. It shows the info icon, the title text,
 * the amount formatted as a negative price and the checkbox state, then colors the price to match.
 * Only the RedeemAllPoints display type fills the views; every type still gets the icon click and
 * check listeners. Icon clicks go to DispatchingClickListener, and toggles go to
 * PointCheckedChangeListener, which calls back updatePriceColor.
 */
package app.shoppingcart.loyaltypoint

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click.DispatchingClickListener
import app.clicks.LoyaltyPointViewData
import app.download.lazyFindViewInView
import app.resources.ColorRes
import app.resources.ViewIds
import com.torlanix.base.views.custom.TextIconCheckBox
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointDisplay as LoyaltyPointType
import pricing.PriceFormatHelper

internal class RedeemAllPointsViewHolder(itemView: View, val listener: LoyaltyPointListener) : LoyaltyPointItemBinder {

    val context: Context = itemView.context

    private val title by itemView.lazyFindViewInView<TextView>(ViewIds.shoppingcart_loyalty_point_title)

    private val icon by itemView.lazyFindViewInView<ImageView>(ViewIds.shoppingcart_loyalty_point_description_icon)

    @get:JvmName("priceTextDelegate")
    private val priceText by itemView.lazyFindViewInView<TextView>(ViewIds.shoppingcart_loyalty_price_text)

    @get:JvmName("checkBoxDelegate")
    private val checkBox by itemView.lazyFindViewInView<TextIconCheckBox>(ViewIds.shoppingcart_loyalty_point_footer_checkbox)

    override fun bind(data: LoyaltyPointViewData) {
        // Cleared before isChecked is set so that restoring a recycled row's state does not fire
        // the previous row's listener.
        getCheckBox().setOnCheckedChangeListener(null)
        // Any other type leaves the views showing whatever an earlier bind put there.
        when (data.type) {
            LoyaltyPointType.RedeemAllPoints -> {
                icon.visibility = View.VISIBLE
                title.text = data.text
                // the amount is shown negated and converted at the current exchange rate
                getPriceText().text = PriceFormatHelper.getNegativePriceFormatDecimal(data.amount)
                getCheckBox().isChecked = data.checked
                updatePriceColor(data.checked)
            }
            else -> {
                // do nothing
            }
        }

        icon.setOnClickListener(DispatchingClickListener(this, data))
        getCheckBox().setOnCheckedChangeListener(PointCheckedChangeListener(this, data))
    }

    fun getCheckBox(): TextIconCheckBox {
        return checkBox
    }

    fun getPriceText(): TextView {
        return priceText
    }

    /**
     * Does for the price text what InputPointsViewHolder.updateTextColor does for the input text;
     * also invoked on each toggle.
     */
    fun updatePriceColor(checked: Boolean) {
        if (checked) {
            getPriceText().setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black))
        } else {
            getPriceText().setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
        }
    }
}
