package com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import app.clicks.LoyaltyPointViewData
import app.shoppingcart.loyaltypoint.InputPointsViewHolder
import app.shoppingcart.loyaltypoint.LoyaltyPointItemBinder
import app.shoppingcart.loyaltypoint.LoyaltyPointListener
import app.shoppingcart.loyaltypoint.RedeemAllPointsViewHolder
import app.shoppingcart.loyaltypoint.RedeemedPointsViewHolder
import shoppingcart.R
import java.math.BigDecimal

/**
 * Loyalty point footer of the check-sale page: one row, chosen by the display type, for applying,
 * redeeming or reading the member's points. Hidden for the Hide type, together with its divider.
 */
class LoyaltyPointFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LoyaltyPointListener {

    /**
     * The line above the footer; shown and hidden with it.
     */
    var dividerView: View? = null

    /**
     * Told when the member turns the use of points on or off: the flag, the points and the
     * amount they take off.
     */
    var onDataChanged: ((Boolean, BigDecimal, BigDecimal) -> Unit)? = null

    fun setData(data: LoyaltyPointViewData) {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        val binder: LoyaltyPointItemBinder? = when (data.type) {
            LoyaltyPointDisplay.InputPoints ->
                InputPointsViewHolder(inflater.inflate(R.layout.shoppingcart_loyalty_point_input_item, this, true), this)
            LoyaltyPointDisplay.RedeemAllPoints ->
                RedeemAllPointsViewHolder(inflater.inflate(R.layout.shoppingcart_loyalty_point_redeem_all_item, this, true), this)
            LoyaltyPointDisplay.RedeemedPoints, LoyaltyPointDisplay.Unavailable ->
                RedeemedPointsViewHolder(inflater.inflate(R.layout.shoppingcart_loyalty_point_redeemed_item, this, true), this)
            else -> null
        }
        val visible = if (binder != null) View.VISIBLE else View.GONE
        visibility = visible
        dividerView?.visibility = visible
        binder?.bind(data)
    }

    override fun onPointsChanged(isChecked: Boolean, points: BigDecimal?, amount: BigDecimal?) {
        onDataChanged?.invoke(isChecked, points ?: BigDecimal.ZERO, amount ?: BigDecimal.ZERO)
    }

    override fun onInfoClick(data: LoyaltyPointViewData) {
        showMessage(data.message)
    }

    override fun showMessage(message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
