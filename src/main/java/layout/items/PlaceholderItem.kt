/*
 * Placeholder row of view type 2 backed by a fixed SalePage2 with zero prices; getPosition gives
 * null, and the constructor position is kept only in the position property.
 */
package layout.items

import data.gson.TimestampMillis
import product.sale.SalePage2
import java.math.BigDecimal

class PlaceholderItem(val position: Int): LayoutItem<SalePage2> {

    /**
     * Each placeholder builds its own product, and data returns that same instance every time.
     */
    val product = SalePage2(0, null, BigDecimal.ZERO, true, null, null, null, BigDecimal.ZERO,
        false, false, TimestampMillis(0L), null, null)

    override val type: Int
        get() = TYPE
    override val data: SalePage2
        get() = product
    override fun getPosition(): Int? = null

    /**
     * Read once at construction; empty when the product's picUrl is null.
     */
    val title = product.picUrl ?: ""

    companion object {
        const val TYPE = 2
    }

}
