/*
 * Gives every promotion item the grid's full line span, so each item fills a whole row whatever
 * its data or the column count.
 */
package productbrand.category.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import brand.BrandPromotionData

@OptIn(ExperimentalFoundationApi::class)
internal object ItemSpanLambda : Function2<LazyGridItemSpanScope, BrandPromotionData, GridItemSpan>{
    override fun invoke(
        spanScope: LazyGridItemSpanScope,
        item: BrandPromotionData
    ): GridItemSpan {
        return GridItemSpan( spanScope.maxLineSpan )
    }
}
