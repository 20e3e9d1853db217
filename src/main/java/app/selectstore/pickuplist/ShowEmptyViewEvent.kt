/*
 * Event flagging whether the empty view should show; defaults to true.
 */
package app.selectstore.pickuplist

data class ShowEmptyViewEvent(val shouldShow: Boolean = true)
