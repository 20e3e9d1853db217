/*
 * Event flagging whether the pickup list should show; defaults to true.
 */
package app.selectstore.pickuplist

data class ShowPickupListEvent(val shouldShow: Boolean = true)
