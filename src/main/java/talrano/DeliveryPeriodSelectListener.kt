/*
 * Maps a chosen period option back to the cart item's matching delivery period and reports it
 * through the view's periodListener as a SelectedDeliveryPeriod.
 */
package talrano

import cart.salepage.CartSalePageItem
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.module.shoppingcart.ui.checksalepage.talrano.TalraNoView
import ordering.periodoption.RegularOrderPeriodOption

internal class DeliveryPeriodSelectListener(
    private val helper: TalraNoHelper,
    private val wrapper: CartSalePageItem?,
    private val view: TalraNoView
) : (RegularOrderPeriodOption) -> Unit {
    override fun invoke(selectedOption: RegularOrderPeriodOption) {
        val selectedItem = wrapper?.run {
            // The match compares optionId with periodValue as a string, so periodValue 2 matches
            // "2". If nothing matches or the cart item is null, invoke returns without calling
            // periodListener.
            val deliveryPeriod = periodSalePageWrapper.deliveryPeriods.find { option ->
                selectedOption.optionId == option.periodValue.toString()
            } ?: return
            SelectedDeliveryPeriod(
                wrapper.saleProductSkuId,
                deliveryPeriod.periodValue,
                deliveryPeriod.periodTypeDef
            )
        } ?: return
        view.periodListener?.invoke(selectedItem)
    }
}
