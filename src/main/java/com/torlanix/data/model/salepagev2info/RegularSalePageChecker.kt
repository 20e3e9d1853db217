/*
 * Reports whether any sale-page major entry has ShippingTypeDef equal to REGULAR_ORDER_TYPE.
 */
package com.torlanix.data.model.salepagev2info

import com.torlanix.data.model.salepage.SalePageMajor

private const val REGULAR_ORDER_TYPE = 7

object RegularSalePageChecker {
    /**
     * 檢查是否是常態性配送的商品
     */
    @JvmStatic
    fun isRegularOrderSalePage(majorList: List<SalePageMajor>?): Boolean {
        // A null list, an empty list or no matching entry gives false; the search stops at the
        // first match.
        return majorList?.find { it.ShippingTypeDef == REGULAR_ORDER_TYPE } != null
    }
}
