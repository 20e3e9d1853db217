/*
 * Describes one points-pay option: its name, its id, and the points and price paired with it.
 */
package productsku

import java.math.BigDecimal

data class PointsPayProperty(
        val name: String,
        val pointsPayId: Int,
        val pairsPoints: Int,
        val pairsPrice: BigDecimal
)
