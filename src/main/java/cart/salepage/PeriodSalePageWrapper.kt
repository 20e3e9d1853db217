/*
 * Gathers the regular-order delivery settings of one cart sale page: its period choices, the
 * period and maximum delivery count the cart has selected for its SKU, the maximum delivery times
 * and the buy option.
 */
package cart.salepage

import com.torlanix.data.model.shoppingcart.BuyTypeOption
import com.torlanix.data.model.shoppingcart.v4.DeliveryPeriodList
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData

data class PeriodSalePageWrapper(
    val deliveryPeriods: List<DeliveryPeriodList>,
    val selectedPeriod: SelectedDeliveryPeriod?,
    val maxDeliveryTimes: Int,
    val deliveryCount: SelectedMaxDeliveryCount?,
    val buyOption: BuyTypeOption,
) {
    companion object {
        /**
         * Matches the cart's selections to the sale page by SKU id, comparing as Int for periods
         * and as Long for counts. With no cart data or no match, both selections are null. A
         * missing regular-order setting gives 0 delivery times and the Regular option.
         */
        fun fromSalePage(
            salePage: TelreMex,
            shoppingCartData: ShoppingCartData?,
        ): PeriodSalePageWrapper {
            return PeriodSalePageWrapper(
                deliveryPeriods = salePage.deliveryPeriodList ?: emptyList(),
                selectedPeriod = shoppingCartData?.selectedDeliveryPeriodList?.find {
                    it.saleProductSkuId == salePage.saleProductSKUId.toInt()
                },
                maxDeliveryTimes = salePage.selectedRegularOrderSetting?.maxDeliverCount ?: 0,
                deliveryCount = shoppingCartData?.selectedMaxDeliveryCounts?.find {
                    it.skuId == salePage.saleProductSKUId.toLong()
                },
                buyOption = salePage.selectedRegularOrderSetting?.optionEnum ?: BuyTypeOption.Regular
            )
        }

        private val EMPTY = PeriodSalePageWrapper(
            deliveryPeriods = emptyList(),
            selectedPeriod = null,
            maxDeliveryTimes = 0,
            deliveryCount = null,
            buyOption = BuyTypeOption.Regular
        )
    }
}
