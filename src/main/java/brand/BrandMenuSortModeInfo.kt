/*
 * Pairs the observable current sort mode, which may be null, with a callback that takes the chosen
 * mode.
 */
package brand

import androidx.compose.runtime.State
import app.order.OrderTypeHolder
import com.torlanix.category.SalePageOrderType

data class BrandMenuSortModeInfo(
    val currentSortMode: State<SalePageOrderType?>,
    val selectedMode: (selectedMode: OrderTypeHolder) -> Unit,
)
