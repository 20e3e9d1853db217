/*
 * When invoked, this callable opens the order bottom sheet over the activity, preselecting
 * orderState's order type and reporting the pick through onOrderSelected.
 */
package productbrand.category.ui

import androidx.appcompat.app.AppCompatActivity
import app.cart.callback.CartCallback
import com.torlanix.category.SalePageOrderType
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment
import app.order.OrderTypeHolder

internal class OrderSheetLambda(
    val activity: AppCompatActivity,
    val orderState: SalePageOrderType,
    val onOrderSelected: (OrderTypeHolder) -> Unit,
) :
    () -> Unit {
    override fun invoke() {
        OrderBottomSheetDialogFragment(
            3,
            false,
        ).apply {
            // The callback dismisses the sheet before forwarding its argument, which is cast to
            // OrderTypeHolder, so any other value fails the cast.
            setListener(CartCallback({ dismiss(); onOrderSelected(it as OrderTypeHolder) }, 3))
            setOrderType(orderState.getOrderType())
        }.show(activity.supportFragmentManager, "order")
    }
}
