package app.selectstore.pickuplist

/**
 * Defaults to true, so a bare instance means show the list.
 */
internal data class ShowPickupList(val shouldShow: Boolean = true)
