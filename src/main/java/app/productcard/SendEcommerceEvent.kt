/*
 * Immutable payload holding one SalePageWrapper; equality compares that wrapper.
 */
package app.productcard

import com.torlanix.data.model.salepagev2info.SalePageWrapper

data class SendEcommerceEvent(val data: SalePageWrapper)
