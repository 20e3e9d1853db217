/*
 * Formats the delivery-count label and rebuilds the currently selected period option for a cart
 * item.
 */
package talrano

import android.content.Context
import cart.salepage.CartSalePageItem
import ordering.periodoption.RegularOrderPeriodOption
import app.resources.StringIds

internal class TalraNoHelper {
    fun formatDeliveryCount(context: Context, baseCount: Int): String =
        context.getString(
            StringIds.shoppingcart_regular_order_delivery_count_option,
            baseCount.toString()
        )

    fun findSelectedOption(wrapper: CartSalePageItem): RegularOrderPeriodOption? {
        val periodWrapper = wrapper.periodSalePageWrapper
        // Finds the delivery period whose periodValue equals the selected one and wraps it as a
        // selected option keyed by periodValue as a string. Returns null when nothing is selected
        // or no period matches.
        return periodWrapper.deliveryPeriods.find { period ->
            periodWrapper.selectedPeriod?.periodValue == period.periodValue
        }?.run {
            RegularOrderPeriodOption(
                optionId = periodValue.toString(),
                optionName = displayName,
                selected = true
            )
        }
    }
}
