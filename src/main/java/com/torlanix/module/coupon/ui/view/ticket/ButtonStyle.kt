/*
 * Display modes for a ticket's action control, applied by CouponTicketView.setupButton.
 */
package com.torlanix.module.coupon.ui.view.ticket

enum class ButtonStyle {
    Solid,
    Hollow,
    SolidDisable,
    ActionHint,
    Gone,
}
