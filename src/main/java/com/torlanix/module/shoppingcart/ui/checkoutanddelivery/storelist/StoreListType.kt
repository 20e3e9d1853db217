package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist

/**
 * Which pickup stores the cart's store list shows: all, those in the country, or those abroad;
 * value is what the list screen's argument and the store list request carry.
 */
enum class StoreListType(val value: Int) {
    All(0),
    Domestic(1),
    Abroad(2);

    companion object {
        /**
         * The type with this value, or null for an unknown value.
         */
        @JvmStatic
        fun from(value: Int): StoreListType? = values().firstOrNull { it.value == value }
    }
}
