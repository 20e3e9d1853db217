/*
 * Pairs a sale page with its regular-order info, which may be null.
 */
package app.productcard

import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper

data class ShowSkuEvent(
        val salePage: SalePageWrapper,
        val regularOrderInfo: SalePageRegularOrder?
)
