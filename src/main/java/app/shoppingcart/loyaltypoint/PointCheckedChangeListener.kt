/*
 * Forwards a checkbox toggle to the owning holder's listener with the bound row's points and
 * amount, then recolors that holder's price or input text. The only constructors take one of the
 * two holder types checked in onCheckedChanged, so every toggle matches exactly one branch.
 */
package app.shoppingcart.loyaltypoint

import android.widget.CompoundButton
import app.clicks.LoyaltyPointViewData

internal class PointCheckedChangeListener : CompoundButton.OnCheckedChangeListener {

    private val holder: LoyaltyPointItemBinder
    private val data: LoyaltyPointViewData

    constructor(holder: RedeemAllPointsViewHolder, data: LoyaltyPointViewData) {
        this.holder = holder
        this.data = data
    }

    constructor(holder: InputPointsViewHolder, data: LoyaltyPointViewData) {
        this.holder = holder
        this.data = data
    }

    override fun onCheckedChanged(checkButton: CompoundButton?, checked: Boolean) {
        if (holder is RedeemAllPointsViewHolder) {
            holder.listener.onPointsChanged(checked, data.points, data.amount)
            holder.updatePriceColor(checked)
        } else if (holder is InputPointsViewHolder) {
            holder.listener.onPointsChanged(checked, data.points, data.amount)
            holder.updateTextColor(checked)
        }
    }
}
