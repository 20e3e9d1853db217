/*
 * Receives loyalty point row events, including checkbox toggles with the row's nullable points and
 * amount.
 */
package app.shoppingcart.loyaltypoint

import app.clicks.LoyaltyPointViewData
import java.math.BigDecimal

interface LoyaltyPointListener {

    fun onPointsChanged(isChecked: Boolean, points: BigDecimal?, amount: BigDecimal?)

    fun onInfoClick(data: LoyaltyPointViewData)

    fun showMessage(message: String)
}
