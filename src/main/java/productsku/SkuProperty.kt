/*
 * Holds one SKU's id, propertyNameSet key, BigDecimal prices, three quantity fields and a
 * visibility flag.
 */
package productsku

import java.math.BigDecimal

data class SkuProperty(
        val skuId: Long,
        val propertyNameSet: String,

        val price: BigDecimal,
        val suggestPrice: BigDecimal,

        val sellingQty: Int,
        val onceQty: Int,
        val stockQty: Int,

        val isShow: Boolean
)
