/*
 * Common bind contract that lets PointCheckedChangeListener hold either row holder.
 */
package app.shoppingcart.loyaltypoint

import app.clicks.LoyaltyPointViewData

interface LoyaltyPointItemBinder {
    fun bind(data: LoyaltyPointViewData)
}
