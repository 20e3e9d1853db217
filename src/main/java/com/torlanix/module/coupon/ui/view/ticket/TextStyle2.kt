/*
 * Normal or greyed-out coloring for a ticket's text and tag.
 */
package com.torlanix.module.coupon.ui.view.ticket

enum class TextStyle2 {
    Normal,
    Disable,
}
