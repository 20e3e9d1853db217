/*
 * Selects the date or countdown wording on a ticket; NoTime shows none.
 */
package com.torlanix.module.coupon.ui.view.ticket

enum class CountdownType {
    Exchange,
    Take,
    Use,
    NoTime,
}
