/*
 * Immutable sale page record. Most fields default to zero, false or empty, but title,
 * isDynamicPic, picList and picUrl have no default and must always be passed.
 */
package product.sale

import data.gson.TimestampMillis
import java.math.BigDecimal

data class SalePage(
    val salePageId: Int = 0,
    val title: String?,
    val price: BigDecimal = BigDecimal.ZERO,
    val isDynamicPic: Boolean,
    val dynamicPicUrl: String? = null,
    val picList: List<String>?,
    val picUrl: String?,
    val suggestPrice: BigDecimal = BigDecimal.ZERO,
    val isSoldOut: Boolean = false,
    val isComingSoon: Boolean = false,
    val sellingStartDateTime: TimestampMillis = TimestampMillis(0L),
    val soldOutActionType: String? = "",
    val sellingQty: Int? = 0
)
