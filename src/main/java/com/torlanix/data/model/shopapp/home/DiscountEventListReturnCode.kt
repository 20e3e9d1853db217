/*
 * Pairs a required return code and message with optional discount-event list data.
 */
package com.torlanix.data.model.shopapp.home

data class DiscountEventListReturnCode(
    val Data: DiscountEventListData?,
    val Message: String,
    val ReturnCode: String
)
