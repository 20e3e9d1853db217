/*
 * Three kinds of cart line: normal items, product gifts and total-free gifts.
 */
package com.torlanix.module.shoppingcart.ui.melnolor

enum class CartItemType {
    Normal, ProductGift, TotalFreeGift
}
