package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.ui.click.ClickDispatcher
import cart.R
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import pricing.PriceFormatHelper
import java.math.BigDecimal

/**
 * Amount summary of the checkout step: the total, and on a tap the subtotal, shipping fee and
 * e-coupon discount it is made of.
 */
class SummaryLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    private val totalText = TextView(context)
    private val detailLayout = LinearLayout(context)

    init {
        orientation = VERTICAL
        detailLayout.orientation = VERTICAL
        detailLayout.visibility = View.GONE
        addView(totalText)
        addView(detailLayout)
        totalText.setOnClickListener(ClickDispatcher(this))
    }

    fun setup(shoppingCartData: ShoppingCartData) {
        totalText.text = line(R.string.shoppingcart_checkout_total_price, shoppingCartData.totalPayment)
        detailLayout.removeAllViews()
        addDetail(R.string.shoppingcart_summary_subtotal, shoppingCartData.subTotalPayment)
        addDetail(R.string.shoppingcart_summary_shipping_fee, shoppingCartData.totalFee)
        // The e-coupon line shows only when a discount applies.
        val cyteRoDiscount = shoppingCartData.cyteRoDiscount
        if (cyteRoDiscount != null && cyteRoDiscount.compareTo(BigDecimal.ZERO) != 0) {
            addDetail(R.string.shoppingcart_summary_cytero_discount, cyteRoDiscount.abs().negate())
        }
    }

    private fun addDetail(@StringRes titleId: Int, amount: BigDecimal?) {
        detailLayout.addView(TextView(context).apply { text = line(titleId, amount) })
    }

    // A missing amount counts as zero.
    private fun line(@StringRes titleId: Int, amount: BigDecimal?): String =
        "${context.getString(titleId)} ${PriceFormatHelper.createFormatter(amount ?: BigDecimal.ZERO)}"

    companion object {
        /**
         * Shows or hides the amounts the total is made of.
         */
        @JvmStatic
        fun handleClick(summary: SummaryLayout, view: View) {
            summary.detailLayout.visibility =
                if (summary.detailLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
