package product.sku

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import productsku.SkuGroup
import productsku.SkuOption
import productsku.SkuProperty
import java.math.BigDecimal

/**
 * Which SKU options the picker offers: a colour whose SKUs are all sold out is struck through and
 * cannot be picked, unless the product takes back-in-stock alerts; later groups are never struck.
 */
@RunWith(RobolectricTestRunner::class)
class SkuOptionGroupsTest {

    private val groups = listOf(
        SkuGroup("Colour", listOf(SkuOption("Red", "Red"), SkuOption("Blue", "Blue"))),
        SkuGroup("Size", listOf(SkuOption("24 cm", "24 cm")))
    )
    private val skus = listOf(sku(1031, "Red:24 cm", 0), sku(1032, "Blue:24 cm", 6))

    private fun sku(id: Long, names: String, sellingQty: Int) =
        SkuProperty(id, names, BigDecimal(3200), BigDecimal(3900), sellingQty, 2, sellingQty, true)

    @Test
    fun soldOutColourIsStruckAndDisabled() {
        val built = buildSkuOptionGroups(groups, skus, false)
        val (red, blue) = built[0].children
        assertEquals(listOf(true, false), listOf(red.strikeThrough, red.enabled))
        assertEquals(listOf(false, true), listOf(blue.strikeThrough, blue.enabled))
        assertEquals(false, built[1].children.single().strikeThrough)
    }

    @Test
    fun soldOutColourStaysSelectableForBackInStockAlerts() {
        val red = buildSkuOptionGroups(groups, skus, true)[0].children[0]
        assertEquals(listOf(true, true), listOf(red.strikeThrough, red.enabled))
    }
}
