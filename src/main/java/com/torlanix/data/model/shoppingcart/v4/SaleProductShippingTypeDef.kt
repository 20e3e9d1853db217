package com.torlanix.data.model.shoppingcart.v4

/**
 * How a cart item is delivered: once (Normal), by appointment, from a retail store, as a
 * pre-order, made to order, partly picked up, or as a regular (subscription) order. Each value
 * equals its server string.
 */
enum class SaleProductShippingTypeDef(val value: String) {
    Normal("Normal"),
    CustomerAppointment("CustomerAppointment"),
    RetailStore("RetailStore"),
    HybridRetailStore("HybridRetailStore"),
    PreOrderWithStartDate("PreOrderWithStartDate"),
    PreOrderWithWorkingDay("PreOrderWithWorkingDay"),
    PreOrderWithStartDateAndEndDate("PreOrderWithStartDateAndEndDate"),
    CustomMade("CustomMade"),
    PartialPickup("PartialPickup"),
    RegularOrder("RegularOrder");

    companion object {
        /**
         * Null or unknown types count as Normal.
         */
        @JvmStatic
        fun from(type: String?): SaleProductShippingTypeDef {
            return values().firstOrNull { it.value == type } ?: Normal
        }
    }
}
