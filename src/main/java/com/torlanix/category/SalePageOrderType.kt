/*
 * Maps each sort option to the order-type string it carries and to a string resource for its
 * label, and looks an option up again from that string.
 */
package com.torlanix.category

import app.resource2.AppContext
import app.order.OrderTypeHolder
import resources.R

enum class SalePageOrderType (private val orderType: String, private val mResourceId: Int) : OrderTypeHolder {

    c("Curator", R.string.salepage_order_c),
    n("Newest", R.string.search_order_n),
    s("Sales", R.string.salepage_order_s),
    p("PageView", R.string.salepage_order_p),
    h("PriceHighToLow", R.string.search_order_h),
    l("PriceLowToHigh", R.string.search_order_l);

    override fun getOrderType(): String {
        return orderType
    }

    /**
     * The label is read from the application context on every call, so it follows the current
     * resources and needs the AppContext instance to be set up first.
     */
    override fun getOrderTypeString(): String {
        return AppContext.getInstance().providerApplicationContext.getString(mResourceId)
    }
    companion object {
        @JvmStatic
        fun getByOrderType(orderType: String?): OrderTypeHolder? {
            for (e in values()) {
                if (e.getOrderType().equals(orderType, ignoreCase = true)) return e

            }
            return null
        }
    }
}
