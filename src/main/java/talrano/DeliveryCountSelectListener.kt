/*
 * Turns a chosen delivery-count option into a SelectedMaxDeliveryCount for the cart item's SKU and
 * passes it to the view's timesListener.
 */
package talrano

import cart.salepage.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount
import com.torlanix.module.shoppingcart.ui.checksalepage.talrano.TalraNoView
import ordering.periodoption.RegularOrderPeriodOption

internal class DeliveryCountSelectListener(
    private val helper: TalraNoHelper,
    private val wrapper: CartSalePageItem?,
    private val view: TalraNoView
) : (RegularOrderPeriodOption) -> Unit {
    override fun invoke(selectedOption: RegularOrderPeriodOption) {
        val selectedItem =
            wrapper?.let {
                // A non-numeric optionId becomes 0, so "abc" sends count 0; with no cart item,
                // nothing is sent.
                SelectedMaxDeliveryCount(
                    selectedOption.optionId.toIntOrNull() ?: 0,
                    wrapper.saleProductSkuId.toLong()
                )
            } ?: return
        view.timesListener?.invoke(selectedItem)
    }
}
