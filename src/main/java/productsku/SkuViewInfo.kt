/*
 * Gathers a sale page's id, title, real-time and min/max prices, SKU properties, option groups,
 * images, points-pay pairs and two stock flags into one value with read-only fields.
 */
package productsku

import java.math.BigDecimal

data class SkuViewInfo(
        val salePageId: Long,
        val shopCategoryId: Int,
        val title: String,

        val realTimePrice: BigDecimal,
        val realTimeSuggestPrice: BigDecimal,
        val minPrice: BigDecimal,
        val maxPrice: BigDecimal,
        val minSuggestPrice: BigDecimal,
        val maxSuggestPrice: BigDecimal,

        val skuPropertySetList: List<SkuProperty>,
        val skuGroups: List<SkuGroup>,
        val imageList: List<SkuImage>,
        val pointsPayPairs: List<PointsPayProperty>,

        val isBackInStockAlertProduct: Boolean,
        val isShowStockQty: Boolean
) {
    companion object {
        /**
         * EMPTY is a shared placeholder with zero ids and prices, an empty title, empty lists and
         * both flags false. Because this is a data class, any instance built from the same values
         * equals EMPTY.
         */
        val EMPTY = SkuViewInfo(
                0L,
                0,
                "",

                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,

                listOf(),
                listOf(),
                listOf(),
                listOf(),
                false,
                false
        )
    }
}
