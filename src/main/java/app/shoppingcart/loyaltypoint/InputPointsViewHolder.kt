/*
 * Binds a loyalty point row whose checkbox switches point use on or off and whose amount field is
 * clickable. bind clears the old checkbox listener, then fills in the currency, the formatted
 * amount and the usable-points title. It then restores the checked state and text color and
 * attaches new listeners that carry the current data. Checkbox toggles go through
 * PointCheckedChangeListener, which reports to the listener and calls back updateTextColor.
 */
package app.shoppingcart.loyaltypoint

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.click.DispatchingClickListener
import app.clicks.LoyaltyPointViewData
import app.download.DecimalUtils.formatInteger
import app.download.lazyFindViewInView
import app.resources.ColorRes
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.base.views.custom.TextIconCheckBox
import pricing.PriceFormatHelper

internal class InputPointsViewHolder(itemView: View, val listener: LoyaltyPointListener) : LoyaltyPointItemBinder {

    val context: Context = itemView.context

    private val title by itemView.lazyFindViewInView<TextView>(ViewIds.shoppingcart_loyalty_point_title)

    @get:JvmName("inputDelegate")
    private val input by itemView.lazyFindViewInView<TextView>(ViewIds.shoppingcart_loyalty_point_input)

    private val currency by itemView.lazyFindViewInView<TextView>(ViewIds.shoppingcart_loyalty_point_currency_text)

    @get:JvmName("checkBoxDelegate")
    private val checkBox by itemView.lazyFindViewInView<TextIconCheckBox>(ViewIds.shoppingcart_loyalty_point_footer_checkbox)

    @SuppressLint("SetTextI18n")
    override fun bind(data: LoyaltyPointViewData) {
        // Detached first so that setting isChecked below on a recycled view does not report a
        // change to the listener with the previous row's data.
        getCheckBox().setOnCheckedChangeListener(null)
        currency.text = "-${PriceFormatHelper.getCurrencySymbol()}"
        getInput().text = PriceFormatHelper.createFormatter(data.amount).toString()
        title.text = context.getString(
            StringIds.shoppingcart_loyalty_point_footer_usable_point,
            formatInteger(data.points)
        )
        getCheckBox().isChecked = data.checked
        updateTextColor(data.checked)
        // Attached only after the checked state and color are restored, so the restore itself is
        // never reported through onPointsChanged.
        getCheckBox().setOnCheckedChangeListener(PointCheckedChangeListener(this, data))
        getInput().setOnClickListener(DispatchingClickListener(this, data))
    }

    fun getCheckBox(): TextIconCheckBox {
        return checkBox
    }

    fun getInput(): TextView {
        return input
    }

    /**
     * Uses full black when points are used and the lighter black variant otherwise; called from
     * bind and again on each toggle.
     */
    fun updateTextColor(checked: Boolean) {
        if (checked) {
            getInput().setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black))
        } else {
            getInput().setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
        }
    }
}
