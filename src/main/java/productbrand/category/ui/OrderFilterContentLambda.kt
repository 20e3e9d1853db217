/*
 * Forwards the order-type provider, the enabled check and the selection callback unchanged to
 * OrderMenu as currentOrderType, isSelected and onSelected.
 */
package productbrand.category.ui

import androidx.compose.runtime.Composable
import com.torlanix.category.SalePageOrderType
import app.order.OrderTypeHolder

@Composable
internal fun OrderFilterContentLambda(
    orderState: () -> SalePageOrderType,
    isActionBarEnabled: () -> Boolean,
    onOrderSelected: (OrderTypeHolder) -> Unit,
) {
    OrderMenu(
        currentOrderType = orderState,
        isSelected = isActionBarEnabled,
        onSelected = onOrderSelected,
    )
}
