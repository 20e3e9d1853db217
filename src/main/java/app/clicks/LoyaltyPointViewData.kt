package app.clicks

import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointType
import java.math.BigDecimal

/**
 * One row of the cart's loyalty point list: what [type] of row it is, its label and info text,
 * the points and the amount they take off, whether they are in use, and, once redeemed, the used
 * and remaining points.
 */
data class LoyaltyPointViewData(
    val type: LoyaltyPointType,
    val text: String = "",
    val title: String = "",
    val message: String = "",
    val points: BigDecimal = BigDecimal.ZERO,
    val amount: BigDecimal = BigDecimal.ZERO,
    val checked: Boolean = false,
    val usedPoints: BigDecimal = BigDecimal.ZERO,
    val remainingPoints: BigDecimal = BigDecimal.ZERO,
)
