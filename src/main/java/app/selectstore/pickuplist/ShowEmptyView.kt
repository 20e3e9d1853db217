package app.selectstore.pickuplist

/**
 * Defaults to true, so a bare instance means show the empty view.
 */
internal data class ShowEmptyView(val shouldShow: Boolean = true)
